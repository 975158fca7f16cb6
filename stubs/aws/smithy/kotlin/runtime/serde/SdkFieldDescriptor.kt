// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: describes one member of a
// serialized object.
package aws.smithy.kotlin.runtime.serde

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /**
     * The position given at registration in an SdkObjectDescriptor; -1 until then.
     */
    var index: Int = -1
        internal set
}
