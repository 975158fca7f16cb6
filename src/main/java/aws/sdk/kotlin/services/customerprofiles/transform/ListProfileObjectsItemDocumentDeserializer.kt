/*
 * Reads one JSON object into a ListProfileObjectsItem using the deserializer passed in. The three
 * string keys Object, ObjectTypeName and ProfileObjectUniqueKey map onto builder fields. Any other
 * key is skipped, and absent keys leave their fields unset. The loop runs until findNextFieldIndex
 * reports that the object has no more fields.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListProfileObjectsItemDocument(deserializer: Deserializer): ListProfileObjectsItem {
  val builder = ListProfileObjectsItem.Builder()
  val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Object"))
  val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectTypeName"))
  val PROFILEOBJECTUNIQUEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileObjectUniqueKey"))
  val descriptor = SdkObjectDescriptor.build {
    field(OBJECT_DESCRIPTOR)
    field(OBJECTTYPENAME_DESCRIPTOR)
    field(PROFILEOBJECTUNIQUEKEY_DESCRIPTOR)
}
  deserializer.deserializeStruct(descriptor) {
      loop@while (true) {
          when (findNextFieldIndex()) {
              // The backticks are needed because object is a Kotlin keyword.
              OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
              OBJECTTYPENAME_DESCRIPTOR.index -> builder.objectTypeName = deserializeString()
              PROFILEOBJECTUNIQUEKEY_DESCRIPTOR.index -> builder.profileObjectUniqueKey = deserializeString()
              // A null index marks the end of the object; leaving the loop here lets
              // deserializeStruct finish, after which the builder is built.
              null -> break@loop
              else -> skipValue()
          }
      }
  }
  return builder.build()
}
