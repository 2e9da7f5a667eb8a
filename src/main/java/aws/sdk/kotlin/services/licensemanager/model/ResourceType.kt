/*
 * Maps resource type strings to five named singletons, with SdkUnknown holding any other string so
 * unrecognized types survive parsing. value carries the wire string and toString the Kotlin name:
 * Ec2Ami.value is "EC2_AMI", while Ec2Ami.toString() is "Ec2Ami".
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Ec2Instance : ResourceType() {
        override val value: kotlin.String = "EC2_INSTANCE"
        override fun toString(): kotlin.String = "Ec2Instance"
    }

    public object Ec2Host : ResourceType() {
        override val value: kotlin.String = "EC2_HOST"
        override fun toString(): kotlin.String = "Ec2Host"
    }

    public object Ec2Ami : ResourceType() {
        override val value: kotlin.String = "EC2_AMI"
        override fun toString(): kotlin.String = "Ec2Ami"
    }

    public object Rds : ResourceType() {
        override val value: kotlin.String = "RDS"
        override fun toString(): kotlin.String = "Rds"
    }

    public object SystemsManagerManagedInstance : ResourceType() {
        override val value: kotlin.String = "SYSTEMS_MANAGER_MANAGED_INSTANCE"
        override fun toString(): kotlin.String = "SystemsManagerManagedInstance"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match: "RDS" gives Rds, and "rds" gives SdkUnknown("rds"). Each
         * call with an unknown string creates a new SdkUnknown, but as a data class it compares
         * equal by value.
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "EC2_INSTANCE" -> Ec2Instance
            "EC2_HOST" -> Ec2Host
            "EC2_AMI" -> Ec2Ami
            "RDS" -> Rds
            "SYSTEMS_MANAGER_MANAGED_INSTANCE" -> SystemsManagerManagedInstance
            else -> SdkUnknown(value)
        }

        /**
         * Five entries; SdkUnknown never appears.
         */
        public fun values(): kotlin.collections.List<ResourceType> = listOf(Ec2Instance, Ec2Host, Ec2Ami, Rds, SystemsManagerManagedInstance)
    }
}
