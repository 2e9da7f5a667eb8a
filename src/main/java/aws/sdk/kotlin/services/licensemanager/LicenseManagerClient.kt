/*
 * Declares the client's public surface: a configuration type, two companion factories that build a
 * DefaultLicenseManagerClient, and one suspend method per service operation. Config copies its
 * Builder's values once. At that point it fills a missing credentials provider, endpoint provider
 * or auth scheme provider with a default, and the default auth scheme provider receives the
 * endpoint provider and preference list already chosen. A caller configures through a Builder
 * block, a factory builds the Config, and every call then reads that Config. Operations whose
 * request needs no field take an empty request as default, so callers may omit the argument.
 */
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
    /**
     * The implementation reads this on every call for its region, endpoint and providers. Its
     * properties are vals fixed at build time.
     */
    public val config: Config

    public companion object {
        /**
         * This runs the block on a new Builder and builds at once. Unlike fromEnvironment, it
         * leaves a null region null. Calls then fail at endpoint resolution or, when an
         * endpointUrl is set, at signing.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): LicenseManagerClient =
            DefaultLicenseManagerClient(Config.Builder().apply(block).build())

        /** Like [invoke], with a region that the block leaves unset taken from the environment. */
        public suspend fun fromEnvironment(block: (Config.Builder.() -> Unit)? = null): LicenseManagerClient {
            val builder = Config.Builder()
            // The block is optional. With no block, every setting comes from the Config defaults
            // and the region fallback below.
            block?.invoke(builder)
            // The fallback runs only when region is still null after the block. An explicit
            // region, such as us-east-1 in the example, is kept as it is.
            builder.region = builder.region ?: builder.region()
            // The Config is built only after the region is settled, because Config copies the
            // builder's values at construction. Later builder changes never reach it.
            return DefaultLicenseManagerClient(builder.build())
        }
    }

    /**
     * The private constructor means a Config exists only through Builder.build, which passes the
     * builder whose values are copied here once.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The region may be null, and nothing here checks it. A missing region shows up only when
         * a call resolves its endpoint or signs.
         */
        public val region: String? = builder.region
        public val regionProvider: RegionProvider? = builder.regionProvider
        /**
         * When the builder has no credentials provider, credentials come from an
         * EnvironmentCredentialsProvider. The example supplies a static provider instead.
         */
        public val credentialsProvider: CredentialsProvider = builder.credentialsProvider ?: EnvironmentCredentialsProvider()
        public val endpointUrl: String? = builder.endpointUrl
        /**
         * The default provider prefers endpointUrl and otherwise builds the host from the region.
         * It throws when both are null.
         */
        public val endpointProvider: LicenseManagerEndpointProvider = builder.endpointProvider ?: DefaultLicenseManagerEndpointProvider()
        /**
         * This list is used only to build the default auth scheme provider. It has no effect when
         * the builder supplies its own authSchemeProvider.
         */
        public val authSchemePreference: List<AuthSchemeId>? = builder.authSchemePreference
        /**
         * This is declared after endpointProvider and authSchemePreference, so both already hold
         * their final values when the default provider is built from them.
         */
        public val authSchemeProvider: LicenseManagerAuthSchemeProvider =
            builder.authSchemeProvider ?: DefaultLicenseManagerAuthSchemeProvider(endpointProvider, authSchemePreference)

        @SdkDsl
        public class Builder {
            // Every field starts null. Config replaces null with a default for the credentials,
            // endpoint and auth scheme providers, and keeps null for the rest.
            public var region: String? = null
            public var regionProvider: RegionProvider? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var endpointUrl: String? = null
            public var endpointProvider: LicenseManagerEndpointProvider? = null
            public var authSchemeProvider: LicenseManagerAuthSchemeProvider? = null
            public var authSchemePreference: List<AuthSchemeId>? = null

            // Each build makes a new Config from the builder's current values. Reassigning builder
            // fields afterwards does not affect Configs built earlier.
            public fun build(): Config = Config(this)
        }
    }

    // Service settings
    public suspend fun getServiceSettings(input: GetServiceSettingsRequest = GetServiceSettingsRequest {}): GetServiceSettingsResponse
    /**
     * This operation has no default input, so its request must always be given. getServiceSettings
     * above has an empty default, which is why the example calls it with no argument.
     */
    public suspend fun updateServiceSettings(input: UpdateServiceSettingsRequest): UpdateServiceSettingsResponse

    // License configurations
    public suspend fun createLicenseConfiguration(input: CreateLicenseConfigurationRequest): CreateLicenseConfigurationResponse
    public suspend fun getLicenseConfiguration(input: GetLicenseConfigurationRequest): GetLicenseConfigurationResponse
    public suspend fun updateLicenseConfiguration(input: UpdateLicenseConfigurationRequest): UpdateLicenseConfigurationResponse
    public suspend fun deleteLicenseConfiguration(input: DeleteLicenseConfigurationRequest): DeleteLicenseConfigurationResponse
    /**
     * The default is a request built from an empty block, so a call with no argument still sends a
     * request with every field unset.
     */
    public suspend fun listLicenseConfigurations(input: ListLicenseConfigurationsRequest = ListLicenseConfigurationsRequest {}): ListLicenseConfigurationsResponse
    public suspend fun listLicenseConfigurationsForOrganization(input: ListLicenseConfigurationsForOrganizationRequest = ListLicenseConfigurationsForOrganizationRequest {}): ListLicenseConfigurationsForOrganizationResponse

    // License specifications of resources
    public suspend fun updateLicenseSpecificationsForResource(input: UpdateLicenseSpecificationsForResourceRequest): UpdateLicenseSpecificationsForResourceResponse
    public suspend fun listLicenseSpecificationsForResource(input: ListLicenseSpecificationsForResourceRequest): ListLicenseSpecificationsForResourceResponse
    public suspend fun listAssociationsForLicenseConfiguration(input: ListAssociationsForLicenseConfigurationRequest): ListAssociationsForLicenseConfigurationResponse
    public suspend fun listUsageForLicenseConfiguration(input: ListUsageForLicenseConfigurationRequest): ListUsageForLicenseConfigurationResponse
    public suspend fun listFailuresForLicenseConfigurationOperations(input: ListFailuresForLicenseConfigurationOperationsRequest): ListFailuresForLicenseConfigurationOperationsResponse

    // Licenses
    public suspend fun createLicense(input: CreateLicenseRequest): CreateLicenseResponse
    public suspend fun createLicenseVersion(input: CreateLicenseVersionRequest): CreateLicenseVersionResponse
    public suspend fun getLicense(input: GetLicenseRequest): GetLicenseResponse
    public suspend fun deleteLicense(input: DeleteLicenseRequest): DeleteLicenseResponse
    public suspend fun listLicenseVersions(input: ListLicenseVersionsRequest): ListLicenseVersionsResponse
    public suspend fun listReceivedLicenses(input: ListReceivedLicensesRequest): ListReceivedLicensesResponse
    public suspend fun listReceivedLicensesForOrganization(input: ListReceivedLicensesForOrganizationRequest): ListReceivedLicensesForOrganizationResponse

    // License consumption
    public suspend fun checkInLicense(input: CheckInLicenseRequest): CheckInLicenseResponse
    public suspend fun extendLicenseConsumption(input: ExtendLicenseConsumptionRequest): ExtendLicenseConsumptionResponse

    // Grants
    public suspend fun createGrant(input: CreateGrantRequest): CreateGrantResponse
    public suspend fun createGrantVersion(input: CreateGrantVersionRequest): CreateGrantVersionResponse
    public suspend fun acceptGrant(input: AcceptGrantRequest): AcceptGrantResponse
    public suspend fun rejectGrant(input: RejectGrantRequest): RejectGrantResponse
    public suspend fun deleteGrant(input: DeleteGrantRequest): DeleteGrantResponse
    /**
     * This operation also has an empty default request, so it can be called with no argument.
     */
    public suspend fun listDistributedGrants(input: ListDistributedGrantsRequest = ListDistributedGrantsRequest {}): ListDistributedGrantsResponse
    public suspend fun listReceivedGrantsForOrganization(input: ListReceivedGrantsForOrganizationRequest): ListReceivedGrantsForOrganizationResponse

    // Tokens
    public suspend fun createToken(input: CreateTokenRequest): CreateTokenResponse
    public suspend fun listTokens(input: ListTokensRequest = ListTokensRequest {}): ListTokensResponse
    public suspend fun deleteToken(input: DeleteTokenRequest): DeleteTokenResponse
    public suspend fun getAccessToken(input: GetAccessTokenRequest): GetAccessTokenResponse

    // Report generators
    public suspend fun createLicenseManagerReportGenerator(input: CreateLicenseManagerReportGeneratorRequest): CreateLicenseManagerReportGeneratorResponse
    public suspend fun getLicenseManagerReportGenerator(input: GetLicenseManagerReportGeneratorRequest): GetLicenseManagerReportGeneratorResponse
    public suspend fun updateLicenseManagerReportGenerator(input: UpdateLicenseManagerReportGeneratorRequest): UpdateLicenseManagerReportGeneratorResponse
    public suspend fun deleteLicenseManagerReportGenerator(input: DeleteLicenseManagerReportGeneratorRequest): DeleteLicenseManagerReportGeneratorResponse
    public suspend fun listLicenseManagerReportGenerators(input: ListLicenseManagerReportGeneratorsRequest): ListLicenseManagerReportGeneratorsResponse

    // License conversion tasks
    public suspend fun createLicenseConversionTaskForResource(input: CreateLicenseConversionTaskForResourceRequest): CreateLicenseConversionTaskForResourceResponse
    public suspend fun getLicenseConversionTask(input: GetLicenseConversionTaskRequest): GetLicenseConversionTaskResponse
    public suspend fun listLicenseConversionTasks(input: ListLicenseConversionTasksRequest): ListLicenseConversionTasksResponse

    // License asset groups
    public suspend fun createLicenseAssetGroup(input: CreateLicenseAssetGroupRequest): CreateLicenseAssetGroupResponse
    public suspend fun getLicenseAssetGroup(input: GetLicenseAssetGroupRequest): GetLicenseAssetGroupResponse
    public suspend fun updateLicenseAssetGroup(input: UpdateLicenseAssetGroupRequest): UpdateLicenseAssetGroupResponse
    public suspend fun deleteLicenseAssetGroup(input: DeleteLicenseAssetGroupRequest): DeleteLicenseAssetGroupResponse
    /**
     * As with the other list operations that have defaults, omitting the argument sends an empty
     * request.
     */
    public suspend fun listLicenseAssetGroups(input: ListLicenseAssetGroupsRequest = ListLicenseAssetGroupsRequest {}): ListLicenseAssetGroupsResponse
    public suspend fun listAssetsForLicenseAssetGroup(input: ListAssetsForLicenseAssetGroupRequest): ListAssetsForLicenseAssetGroupResponse

    // License asset rulesets
    public suspend fun createLicenseAssetRuleset(input: CreateLicenseAssetRulesetRequest): CreateLicenseAssetRulesetResponse
    public suspend fun getLicenseAssetRuleset(input: GetLicenseAssetRulesetRequest): GetLicenseAssetRulesetResponse
    public suspend fun updateLicenseAssetRuleset(input: UpdateLicenseAssetRulesetRequest): UpdateLicenseAssetRulesetResponse
    public suspend fun listLicenseAssetRulesets(input: ListLicenseAssetRulesetsRequest = ListLicenseAssetRulesetsRequest {}): ListLicenseAssetRulesetsResponse

    // Resource inventory
    public suspend fun listResourceInventory(input: ListResourceInventoryRequest = ListResourceInventoryRequest {}): ListResourceInventoryResponse

    // Tags
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
}
