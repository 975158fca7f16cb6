/*
 * A closed set of known wire strings, plus SdkUnknown, which keeps any other string as it came.
 * fromValue matches the exact, case-sensitive text. The members are data objects and a data class,
 * so equality and toString work by value and name.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public sealed class FieldContentType {
    public abstract val value: kotlin.String

    public data object EmailAddress : FieldContentType() {
        override val value: kotlin.String = "EMAIL_ADDRESS"
    }

    public data object Name : FieldContentType() {
        override val value: kotlin.String = "NAME"
    }

    public data object Number : FieldContentType() {
        override val value: kotlin.String = "NUMBER"
    }

    public data object PhoneNumber : FieldContentType() {
        override val value: kotlin.String = "PHONE_NUMBER"
    }

    /**
     * Inside this class, the bare name String means this nested object, so every declaration here
     * spells out kotlin.String.
     */
    public data object String : FieldContentType() {
        override val value: kotlin.String = "STRING"
    }

    /**
     * A value this version does not list, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FieldContentType()

    public companion object {
        /**
         * For example, "NAME" gives Name, but "name" matches no branch and gives
         * SdkUnknown("name"), whose value stays "name".
         */
        public fun fromValue(value: kotlin.String): FieldContentType = when (value) {
            "EMAIL_ADDRESS" -> EmailAddress
            "NAME" -> Name
            "NUMBER" -> Number
            "PHONE_NUMBER" -> PhoneNumber
            "STRING" -> String
            else -> SdkUnknown(value)
        }
    }
}
