// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: the shape of a serialized value.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, String, Timestamp, List, Map, Struct }
