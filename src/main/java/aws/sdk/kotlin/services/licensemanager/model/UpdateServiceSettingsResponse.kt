package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateServiceSettingsResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Builds a [UpdateServiceSettingsResponse] instance.
         *
         * @param block DSL builder block
         * @return the constructed [UpdateServiceSettingsResponse] instance
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateServiceSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateServiceSettingsResponse(")
        append(")")
    }

    /**
     * Every instance hashes alike, which matches equals treating all instances of this class as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equality checks only the runtime class, since this type carries no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * A builder for [UpdateServiceSettingsResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * Constructs a new builder initialized to default values
         */
        @PublishedApi
        internal constructor()

        /**
         * Constructs a new builder initialized from another [UpdateServiceSettingsResponse] instance
         */
        @PublishedApi
        internal constructor(x: UpdateServiceSettingsResponse) : this() {
        }

        /**
         * No fields are read, so an untouched builder still yields an instance.
         */
        @PublishedApi
        internal fun build(): UpdateServiceSettingsResponse = UpdateServiceSettingsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
