package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateLicenseSpecificationsForResourceResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Builds a [UpdateLicenseSpecificationsForResourceResponse] instance.
         *
         * @param block DSL builder block
         * @return the constructed [UpdateLicenseSpecificationsForResourceResponse] instance
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateLicenseSpecificationsForResourceResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLicenseSpecificationsForResourceResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, so every equal instance gets the
     * same value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * With no fields to compare, any two instances of exactly this class are equal, while a
     * subclass or other type is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * A builder for [UpdateLicenseSpecificationsForResourceResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * Constructs a new builder initialized to default values
         */
        @PublishedApi
        internal constructor()

        /**
         * Constructs a new builder initialized from another [UpdateLicenseSpecificationsForResourceResponse] instance
         */
        @PublishedApi
        internal constructor(x: UpdateLicenseSpecificationsForResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateLicenseSpecificationsForResourceResponse =
            UpdateLicenseSpecificationsForResourceResponse(this)

        /**
         * There are no members to default or repair, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
