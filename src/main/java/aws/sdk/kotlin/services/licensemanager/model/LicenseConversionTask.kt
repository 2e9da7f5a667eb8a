/*
 * Describes a license conversion task as an immutable value of nine optional fields: source and
 * destination LicenseConversionContext values, start, end and conversion Instants, a task ID, a
 * resource ARN, a LicenseConversionTaskStatus and a status message. Instances come from a Builder,
 * which the companion invoke creates fresh and copy preloads from this task, and build() hands it
 * to the private constructor. Since no field is required, build() never throws. equals, hashCode
 * and toString walk all nine fields in declaration order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A task that converts the license type of a resource.
 */
public class LicenseConversionTask private constructor(builder: Builder) {
    public val destinationLicenseContext: LicenseConversionContext? = builder.destinationLicenseContext
    /**
     * Kept exactly as set on the Builder; no ordering between startTime, endTime and
     * licenseConversionTime is enforced here.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val licenseConversionTaskId: kotlin.String? = builder.licenseConversionTaskId
    public val licenseConversionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.licenseConversionTime
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val sourceLicenseContext: LicenseConversionContext? = builder.sourceLicenseContext
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    public val status: LicenseConversionTaskStatus? = builder.status
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseConversionTask = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order, so the source context appears after resourceArn
     * rather than next to the destination context.
     */
    override fun toString(): kotlin.String = buildString {
        append("LicenseConversionTask(")
        append("destinationLicenseContext=$destinationLicenseContext,")
        append("endTime=$endTime,")
        append("licenseConversionTaskId=$licenseConversionTaskId,")
        append("licenseConversionTime=$licenseConversionTime,")
        append("resourceArn=$resourceArn,")
        append("sourceLicenseContext=$sourceLicenseContext,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Uses the same 31-based fold as the other models. With only statusMessage set to "a" (hash
     * 97) the result is just 97, since statusMessage is the last field and no multiplication
     * follows it.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationLicenseContext?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (licenseConversionTaskId?.hashCode() ?: 0)
        result = 31 * result + (licenseConversionTime?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (sourceLicenseContext?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checks the exact class first, then each of the nine fields with ==. A difference in any
        // one, even statusMessage alone, makes the tasks unequal.
        if (other == null || this::class != other::class) return false

        other as LicenseConversionTask

        if (destinationLicenseContext != other.destinationLicenseContext) return false
        if (endTime != other.endTime) return false
        if (licenseConversionTaskId != other.licenseConversionTaskId) return false
        if (licenseConversionTime != other.licenseConversionTime) return false
        if (resourceArn != other.resourceArn) return false
        if (sourceLicenseContext != other.sourceLicenseContext) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * For example, task.copy { statusMessage = "done" } gives a new task whose other eight fields
     * are those of task; task itself is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseConversionTask = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationLicenseContext: LicenseConversionContext? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var licenseConversionTaskId: kotlin.String? = null
        public var licenseConversionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var resourceArn: kotlin.String? = null
        public var sourceLicenseContext: LicenseConversionContext? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: LicenseConversionTaskStatus? = null
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Any field added to LicenseConversionTask must also be copied here, or copy() would reset
        // it to null.
        @PublishedApi
        internal constructor(x: LicenseConversionTask) : this() {
            this.destinationLicenseContext = x.destinationLicenseContext
            this.endTime = x.endTime
            this.licenseConversionTaskId = x.licenseConversionTaskId
            this.licenseConversionTime = x.licenseConversionTime
            this.resourceArn = x.resourceArn
            this.sourceLicenseContext = x.sourceLicenseContext
            this.startTime = x.startTime
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): LicenseConversionTask = LicenseConversionTask(this)

        // Returns the Builder as is; with no required field, there is nothing to fill in before
        // build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
