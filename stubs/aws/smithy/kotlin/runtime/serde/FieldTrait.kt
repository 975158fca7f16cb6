// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: a property of a field, such as
// its name on the wire.
package aws.smithy.kotlin.runtime.serde

interface FieldTrait
