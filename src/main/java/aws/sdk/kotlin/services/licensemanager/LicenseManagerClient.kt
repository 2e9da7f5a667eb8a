package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.runtime.region.RegionProvider
import aws.sdk.kotlin.services.licensemanager.auth.DefaultLicenseManagerAuthSchemeProvider
import aws.sdk.kotlin.services.licensemanager.auth.LicenseManagerAuthSchemeProvider
import aws.sdk.kotlin.services.licensemanager.endpoints.DefaultLicenseManagerEndpointProvider
import aws.sdk.kotlin.services.licensemanager.endpoints.LicenseManagerEndpointProvider
import aws.sdk.kotlin.services.licensemanager.model.*
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.auth.awscredentials.EnvironmentCredentialsProvider

/**
 * Client of the licence-management service. Each call sends its request and answers with the
 * service's response, or throws the [LicenseManagerException] that the service answered with.
 */
public interface LicenseManagerClient {
    public val config: Config

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): LicenseManagerClient =
            DefaultLicenseManagerClient(Config.Builder().apply(block).build())

        /** Like [invoke], with a region that the block leaves unset taken from the environment. */
        public suspend fun fromEnvironment(block: (Config.Builder.() -> Unit)? = null): LicenseManagerClient {
            val builder = Config.Builder()
            block?.invoke(builder)
            builder.region = builder.region ?: builder.region()
            return DefaultLicenseManagerClient(builder.build())
        }
    }

    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        public val regionProvider: RegionProvider? = builder.regionProvider
        public val credentialsProvider: CredentialsProvider = builder.credentialsProvider ?: EnvironmentCredentialsProvider()
        public val endpointUrl: String? = builder.endpointUrl
        public val endpointProvider: LicenseManagerEndpointProvider = builder.endpointProvider ?: DefaultLicenseManagerEndpointProvider()
        public val authSchemePreference: List<AuthSchemeId>? = builder.authSchemePreference
        public val authSchemeProvider: LicenseManagerAuthSchemeProvider =
            builder.authSchemeProvider ?: DefaultLicenseManagerAuthSchemeProvider(endpointProvider, authSchemePreference)

        @SdkDsl
        public class Builder {
            public var region: String? = null
            public var regionProvider: RegionProvider? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var endpointUrl: String? = null
            public var endpointProvider: LicenseManagerEndpointProvider? = null
            public var authSchemeProvider: LicenseManagerAuthSchemeProvider? = null
            public var authSchemePreference: List<AuthSchemeId>? = null

            public fun build(): Config = Config(this)
        }
    }

    // Service settings
    public suspend fun getServiceSettings(input: GetServiceSettingsRequest = GetServiceSettingsRequest {}): GetServiceSettingsResponse
    public suspend fun updateServiceSettings(input: UpdateServiceSettingsRequest): UpdateServiceSettingsResponse

    // License configurations
    public suspend fun createLicenseConfiguration(input: CreateLicenseConfigurationRequest): CreateLicenseConfigurationResponse
    public suspend fun getLicenseConfiguration(input: GetLicenseConfigurationRequest): GetLicenseConfigurationResponse
    public suspend fun updateLicenseConfiguration(input: UpdateLicenseConfigurationRequest): UpdateLicenseConfigurationResponse
    public suspend fun deleteLicenseConfiguration(input: DeleteLicenseConfigurationRequest): DeleteLicenseConfigurationResponse
    public suspend fun listLicenseConfigurations(input: ListLicenseConfigurationsRequest = ListLicenseConfigurationsRequest {}): ListLicenseConfigurationsResponse
    public suspend fun listLicenseConfigurationsForOrganization(input: ListLicenseConfigurationsForOrganizationRequest = ListLicenseConfigurationsForOrganizationRequest {}): ListLicenseConfigurationsForOrganizationResponse

    // License specifications of resources
    public suspend fun updateLicenseSpecificationsForResource(input: UpdateLicenseSpecificationsForResourceRequest): UpdateLicenseSpecificationsForResourceResponse
    public suspend fun listLicenseSpecificationsForResource(input: ListLicenseSpecificationsForResourceRequest): ListLicenseSpecificationsForResourceResponse
    public suspend fun listAssociationsForLicenseConfiguration(input: ListAssociationsForLicenseConfigurationRequest): ListAssociationsForLicenseConfigurationResponse
    public suspend fun listUsageForLicenseConfiguration(input: ListUsageForLicenseConfigurationRequest): ListUsageForLicenseConfigurationResponse
    public suspend fun listFailuresForLicenseConfigurationOperations(input: ListFailuresForLicenseConfigurationOperationsRequest): ListFailuresForLicenseConfigurationOperationsResponse

    // Licenses

    // License consumption

    // Grants

    // Tokens

    // Report generators

    // License conversion tasks

    // License asset groups
    public suspend fun createLicenseAssetGroup(input: CreateLicenseAssetGroupRequest): CreateLicenseAssetGroupResponse
    public suspend fun getLicenseAssetGroup(input: GetLicenseAssetGroupRequest): GetLicenseAssetGroupResponse
    public suspend fun updateLicenseAssetGroup(input: UpdateLicenseAssetGroupRequest): UpdateLicenseAssetGroupResponse
    public suspend fun deleteLicenseAssetGroup(input: DeleteLicenseAssetGroupRequest): DeleteLicenseAssetGroupResponse
    public suspend fun listLicenseAssetGroups(input: ListLicenseAssetGroupsRequest = ListLicenseAssetGroupsRequest {}): ListLicenseAssetGroupsResponse
    public suspend fun listAssetsForLicenseAssetGroup(input: ListAssetsForLicenseAssetGroupRequest): ListAssetsForLicenseAssetGroupResponse

    // License asset rulesets

    // Resource inventory
    public suspend fun listResourceInventory(input: ListResourceInventoryRequest = ListResourceInventoryRequest {}): ListResourceInventoryResponse

    // Tags
}
