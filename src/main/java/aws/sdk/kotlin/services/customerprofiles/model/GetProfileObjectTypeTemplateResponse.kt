/*
 * A result with six nullable fields, plus allowProfileCreation, which is never null. fields maps a
 * name to one ObjectTypeField. keys maps a name to a list of ObjectTypeKey, so one name can carry
 * several key definitions.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class GetProfileObjectTypeTemplateResponse private constructor(builder: Builder) {
    /**
     * The Builder defaults this to false, so a value that was never set cannot be told apart from
     * an explicit false.
     */
    public val allowProfileCreation: kotlin.Boolean = builder.allowProfileCreation
    public val fields: Map<kotlin.String, ObjectTypeField>? = builder.fields
    public val keys: Map<kotlin.String, List<ObjectTypeKey>>? = builder.keys
    public val sourceLastUpdatedTimestampFormat: kotlin.String? = builder.sourceLastUpdatedTimestampFormat
    public val sourceName: kotlin.String? = builder.sourceName
    public val sourceObject: kotlin.String? = builder.sourceObject
    public val templateId: kotlin.String? = builder.templateId

    public class Builder {
        public var allowProfileCreation: kotlin.Boolean = false
        public var fields: Map<kotlin.String, ObjectTypeField>? = null
        public var keys: Map<kotlin.String, List<ObjectTypeKey>>? = null
        public var sourceLastUpdatedTimestampFormat: kotlin.String? = null
        public var sourceName: kotlin.String? = null
        public var sourceObject: kotlin.String? = null
        public var templateId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetProfileObjectTypeTemplateResponse = GetProfileObjectTypeTemplateResponse(this)
    }
}
