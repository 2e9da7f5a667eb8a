/*
 * Implements the client interface's operations by passing each operation's name, its input and a
 * new serializer and deserializer to one private call method. That method always runs the same
 * order: fill a new execution context, serialize, set the target header, resolve the endpoint from
 * the config, pick an auth option, fetch credentials, sign with the config's region, send through
 * the client's engine, then deserialize the fully read body. The engine, the auth resolver and the
 * identity adapter are built once from the config and shared by all calls. No other state survives
 * from one call to the next.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.auth.LicenseManagerAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.licensemanager.auth.LicenseManagerIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.licensemanager.endpoints.LicenseManagerEndpointParameters
import aws.sdk.kotlin.services.licensemanager.model.*
import aws.sdk.kotlin.services.licensemanager.serde.*
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.http.auth.SigV4Signer
import aws.smithy.kotlin.runtime.http.engine.JavaHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The companion's invoke and fromEnvironment build this class with a finished Config. This class
 * only reads config, on every call, and never changes it.
 */
internal class DefaultLicenseManagerClient(override val config: LicenseManagerClient.Config) : LicenseManagerClient {
    /**
     * There is one engine per client, and every call's roundTrip reuses it. Two clients never
     * share an engine.
     */
    private val engine = JavaHttpEngine()
    /**
     * This is built from the config once. The auth scheme provider that the config held at build
     * time therefore stays in effect for the client's whole life.
     */
    private val authSchemeResolver = LicenseManagerAuthSchemeProviderAdapter(config)
    /**
     * call() passes this adapter the scheme id of the chosen auth option and gets back the
     * identity provider it resolves credentials from.
     */
    private val identityProviderConfig = LicenseManagerIdentityProviderConfigAdapter(config)

    // Service settings
    override suspend fun getServiceSettings(input: GetServiceSettingsRequest): GetServiceSettingsResponse =
        call("GetServiceSettings", input, GetServiceSettingsOperationSerializer(), GetServiceSettingsOperationDeserializer())

    /**
     * The string is the operation name. call() stores it in the context and appends it to the
     * target header, so UpdateServiceSettings becomes AWSLicenseManager.UpdateServiceSettings.
     * This spelling alone decides which operation the service runs.
     */
    override suspend fun updateServiceSettings(input: UpdateServiceSettingsRequest): UpdateServiceSettingsResponse =
        call("UpdateServiceSettings", input, UpdateServiceSettingsOperationSerializer(), UpdateServiceSettingsOperationDeserializer())

    // License configurations
    override suspend fun createLicenseConfiguration(input: CreateLicenseConfigurationRequest): CreateLicenseConfigurationResponse =
        call("CreateLicenseConfiguration", input, CreateLicenseConfigurationOperationSerializer(), CreateLicenseConfigurationOperationDeserializer())

    /**
     * Each method builds a new serializer and deserializer pair on every call, so no instance of
     * either is reused across requests.
     */
    override suspend fun getLicenseConfiguration(input: GetLicenseConfigurationRequest): GetLicenseConfigurationResponse =
        call("GetLicenseConfiguration", input, GetLicenseConfigurationOperationSerializer(), GetLicenseConfigurationOperationDeserializer())

    override suspend fun updateLicenseConfiguration(input: UpdateLicenseConfigurationRequest): UpdateLicenseConfigurationResponse =
        call("UpdateLicenseConfiguration", input, UpdateLicenseConfigurationOperationSerializer(), UpdateLicenseConfigurationOperationDeserializer())

    override suspend fun deleteLicenseConfiguration(input: DeleteLicenseConfigurationRequest): DeleteLicenseConfigurationResponse =
        call("DeleteLicenseConfiguration", input, DeleteLicenseConfigurationOperationSerializer(), DeleteLicenseConfigurationOperationDeserializer())

    /**
     * The interface gives this operation an empty request as its default argument. Such a request
     * still goes through serialization, signing and sending like any other.
     */
    override suspend fun listLicenseConfigurations(input: ListLicenseConfigurationsRequest): ListLicenseConfigurationsResponse =
        call("ListLicenseConfigurations", input, ListLicenseConfigurationsOperationSerializer(), ListLicenseConfigurationsOperationDeserializer())

    override suspend fun listLicenseConfigurationsForOrganization(input: ListLicenseConfigurationsForOrganizationRequest): ListLicenseConfigurationsForOrganizationResponse =
        call("ListLicenseConfigurationsForOrganization", input, ListLicenseConfigurationsForOrganizationOperationSerializer(), ListLicenseConfigurationsForOrganizationOperationDeserializer())

    // License specifications of resources
    override suspend fun updateLicenseSpecificationsForResource(input: UpdateLicenseSpecificationsForResourceRequest): UpdateLicenseSpecificationsForResourceResponse =
        call("UpdateLicenseSpecificationsForResource", input, UpdateLicenseSpecificationsForResourceOperationSerializer(), UpdateLicenseSpecificationsForResourceOperationDeserializer())

    override suspend fun listLicenseSpecificationsForResource(input: ListLicenseSpecificationsForResourceRequest): ListLicenseSpecificationsForResourceResponse =
        call("ListLicenseSpecificationsForResource", input, ListLicenseSpecificationsForResourceOperationSerializer(), ListLicenseSpecificationsForResourceOperationDeserializer())

    override suspend fun listAssociationsForLicenseConfiguration(input: ListAssociationsForLicenseConfigurationRequest): ListAssociationsForLicenseConfigurationResponse =
        call("ListAssociationsForLicenseConfiguration", input, ListAssociationsForLicenseConfigurationOperationSerializer(), ListAssociationsForLicenseConfigurationOperationDeserializer())

    override suspend fun listUsageForLicenseConfiguration(input: ListUsageForLicenseConfigurationRequest): ListUsageForLicenseConfigurationResponse =
        call("ListUsageForLicenseConfiguration", input, ListUsageForLicenseConfigurationOperationSerializer(), ListUsageForLicenseConfigurationOperationDeserializer())

    override suspend fun listFailuresForLicenseConfigurationOperations(input: ListFailuresForLicenseConfigurationOperationsRequest): ListFailuresForLicenseConfigurationOperationsResponse =
        call("ListFailuresForLicenseConfigurationOperations", input, ListFailuresForLicenseConfigurationOperationsOperationSerializer(), ListFailuresForLicenseConfigurationOperationsOperationDeserializer())

    // Licenses
    override suspend fun createLicense(input: CreateLicenseRequest): CreateLicenseResponse =
        call("CreateLicense", input, CreateLicenseOperationSerializer(), CreateLicenseOperationDeserializer())

    /**
     * Only the name string and the serde classes differ from method to method. Adding an operation
     * means adding both to the interface and mirroring this one-line form here.
     */
    override suspend fun createLicenseVersion(input: CreateLicenseVersionRequest): CreateLicenseVersionResponse =
        call("CreateLicenseVersion", input, CreateLicenseVersionOperationSerializer(), CreateLicenseVersionOperationDeserializer())

    override suspend fun getLicense(input: GetLicenseRequest): GetLicenseResponse =
        call("GetLicense", input, GetLicenseOperationSerializer(), GetLicenseOperationDeserializer())

    override suspend fun deleteLicense(input: DeleteLicenseRequest): DeleteLicenseResponse =
        call("DeleteLicense", input, DeleteLicenseOperationSerializer(), DeleteLicenseOperationDeserializer())

    override suspend fun listLicenseVersions(input: ListLicenseVersionsRequest): ListLicenseVersionsResponse =
        call("ListLicenseVersions", input, ListLicenseVersionsOperationSerializer(), ListLicenseVersionsOperationDeserializer())

    override suspend fun listReceivedLicenses(input: ListReceivedLicensesRequest): ListReceivedLicensesResponse =
        call("ListReceivedLicenses", input, ListReceivedLicensesOperationSerializer(), ListReceivedLicensesOperationDeserializer())

    override suspend fun listReceivedLicensesForOrganization(input: ListReceivedLicensesForOrganizationRequest): ListReceivedLicensesForOrganizationResponse =
        call("ListReceivedLicensesForOrganization", input, ListReceivedLicensesForOrganizationOperationSerializer(), ListReceivedLicensesForOrganizationOperationDeserializer())

    // License consumption
    override suspend fun checkInLicense(input: CheckInLicenseRequest): CheckInLicenseResponse =
        call("CheckInLicense", input, CheckInLicenseOperationSerializer(), CheckInLicenseOperationDeserializer())

    override suspend fun extendLicenseConsumption(input: ExtendLicenseConsumptionRequest): ExtendLicenseConsumptionResponse =
        call("ExtendLicenseConsumption", input, ExtendLicenseConsumptionOperationSerializer(), ExtendLicenseConsumptionOperationDeserializer())

    // Grants
    override suspend fun createGrant(input: CreateGrantRequest): CreateGrantResponse =
        call("CreateGrant", input, CreateGrantOperationSerializer(), CreateGrantOperationDeserializer())

    override suspend fun createGrantVersion(input: CreateGrantVersionRequest): CreateGrantVersionResponse =
        call("CreateGrantVersion", input, CreateGrantVersionOperationSerializer(), CreateGrantVersionOperationDeserializer())

    override suspend fun acceptGrant(input: AcceptGrantRequest): AcceptGrantResponse =
        call("AcceptGrant", input, AcceptGrantOperationSerializer(), AcceptGrantOperationDeserializer())

    override suspend fun rejectGrant(input: RejectGrantRequest): RejectGrantResponse =
        call("RejectGrant", input, RejectGrantOperationSerializer(), RejectGrantOperationDeserializer())

    override suspend fun deleteGrant(input: DeleteGrantRequest): DeleteGrantResponse =
        call("DeleteGrant", input, DeleteGrantOperationSerializer(), DeleteGrantOperationDeserializer())

    /**
     * This operation can also be called without an argument, because the interface's default is an
     * empty request.
     */
    override suspend fun listDistributedGrants(input: ListDistributedGrantsRequest): ListDistributedGrantsResponse =
        call("ListDistributedGrants", input, ListDistributedGrantsOperationSerializer(), ListDistributedGrantsOperationDeserializer())

    override suspend fun listReceivedGrantsForOrganization(input: ListReceivedGrantsForOrganizationRequest): ListReceivedGrantsForOrganizationResponse =
        call("ListReceivedGrantsForOrganization", input, ListReceivedGrantsForOrganizationOperationSerializer(), ListReceivedGrantsForOrganizationOperationDeserializer())

    // Tokens
    override suspend fun createToken(input: CreateTokenRequest): CreateTokenResponse =
        call("CreateToken", input, CreateTokenOperationSerializer(), CreateTokenOperationDeserializer())

    /**
     * When no input is passed, the interface default sends a ListTokensRequest whose fields are
     * all unset.
     */
    override suspend fun listTokens(input: ListTokensRequest): ListTokensResponse =
        call("ListTokens", input, ListTokensOperationSerializer(), ListTokensOperationDeserializer())

    override suspend fun deleteToken(input: DeleteTokenRequest): DeleteTokenResponse =
        call("DeleteToken", input, DeleteTokenOperationSerializer(), DeleteTokenOperationDeserializer())

    override suspend fun getAccessToken(input: GetAccessTokenRequest): GetAccessTokenResponse =
        call("GetAccessToken", input, GetAccessTokenOperationSerializer(), GetAccessTokenOperationDeserializer())

    // Report generators
    override suspend fun createLicenseManagerReportGenerator(input: CreateLicenseManagerReportGeneratorRequest): CreateLicenseManagerReportGeneratorResponse =
        call("CreateLicenseManagerReportGenerator", input, CreateLicenseManagerReportGeneratorOperationSerializer(), CreateLicenseManagerReportGeneratorOperationDeserializer())

    override suspend fun getLicenseManagerReportGenerator(input: GetLicenseManagerReportGeneratorRequest): GetLicenseManagerReportGeneratorResponse =
        call("GetLicenseManagerReportGenerator", input, GetLicenseManagerReportGeneratorOperationSerializer(), GetLicenseManagerReportGeneratorOperationDeserializer())

    override suspend fun updateLicenseManagerReportGenerator(input: UpdateLicenseManagerReportGeneratorRequest): UpdateLicenseManagerReportGeneratorResponse =
        call("UpdateLicenseManagerReportGenerator", input, UpdateLicenseManagerReportGeneratorOperationSerializer(), UpdateLicenseManagerReportGeneratorOperationDeserializer())

    override suspend fun deleteLicenseManagerReportGenerator(input: DeleteLicenseManagerReportGeneratorRequest): DeleteLicenseManagerReportGeneratorResponse =
        call("DeleteLicenseManagerReportGenerator", input, DeleteLicenseManagerReportGeneratorOperationSerializer(), DeleteLicenseManagerReportGeneratorOperationDeserializer())

    override suspend fun listLicenseManagerReportGenerators(input: ListLicenseManagerReportGeneratorsRequest): ListLicenseManagerReportGeneratorsResponse =
        call("ListLicenseManagerReportGenerators", input, ListLicenseManagerReportGeneratorsOperationSerializer(), ListLicenseManagerReportGeneratorsOperationDeserializer())

    // License conversion tasks
    override suspend fun createLicenseConversionTaskForResource(input: CreateLicenseConversionTaskForResourceRequest): CreateLicenseConversionTaskForResourceResponse =
        call("CreateLicenseConversionTaskForResource", input, CreateLicenseConversionTaskForResourceOperationSerializer(), CreateLicenseConversionTaskForResourceOperationDeserializer())

    override suspend fun getLicenseConversionTask(input: GetLicenseConversionTaskRequest): GetLicenseConversionTaskResponse =
        call("GetLicenseConversionTask", input, GetLicenseConversionTaskOperationSerializer(), GetLicenseConversionTaskOperationDeserializer())

    override suspend fun listLicenseConversionTasks(input: ListLicenseConversionTasksRequest): ListLicenseConversionTasksResponse =
        call("ListLicenseConversionTasks", input, ListLicenseConversionTasksOperationSerializer(), ListLicenseConversionTasksOperationDeserializer())

    // License asset groups
    override suspend fun createLicenseAssetGroup(input: CreateLicenseAssetGroupRequest): CreateLicenseAssetGroupResponse =
        call("CreateLicenseAssetGroup", input, CreateLicenseAssetGroupOperationSerializer(), CreateLicenseAssetGroupOperationDeserializer())

    override suspend fun getLicenseAssetGroup(input: GetLicenseAssetGroupRequest): GetLicenseAssetGroupResponse =
        call("GetLicenseAssetGroup", input, GetLicenseAssetGroupOperationSerializer(), GetLicenseAssetGroupOperationDeserializer())

    override suspend fun updateLicenseAssetGroup(input: UpdateLicenseAssetGroupRequest): UpdateLicenseAssetGroupResponse =
        call("UpdateLicenseAssetGroup", input, UpdateLicenseAssetGroupOperationSerializer(), UpdateLicenseAssetGroupOperationDeserializer())

    override suspend fun deleteLicenseAssetGroup(input: DeleteLicenseAssetGroupRequest): DeleteLicenseAssetGroupResponse =
        call("DeleteLicenseAssetGroup", input, DeleteLicenseAssetGroupOperationSerializer(), DeleteLicenseAssetGroupOperationDeserializer())

    /**
     * The interface defaults this operation's input to an empty request, as it does for the other
     * list operations that need no field.
     */
    override suspend fun listLicenseAssetGroups(input: ListLicenseAssetGroupsRequest): ListLicenseAssetGroupsResponse =
        call("ListLicenseAssetGroups", input, ListLicenseAssetGroupsOperationSerializer(), ListLicenseAssetGroupsOperationDeserializer())

    override suspend fun listAssetsForLicenseAssetGroup(input: ListAssetsForLicenseAssetGroupRequest): ListAssetsForLicenseAssetGroupResponse =
        call("ListAssetsForLicenseAssetGroup", input, ListAssetsForLicenseAssetGroupOperationSerializer(), ListAssetsForLicenseAssetGroupOperationDeserializer())

    // License asset rulesets
    override suspend fun createLicenseAssetRuleset(input: CreateLicenseAssetRulesetRequest): CreateLicenseAssetRulesetResponse =
        call("CreateLicenseAssetRuleset", input, CreateLicenseAssetRulesetOperationSerializer(), CreateLicenseAssetRulesetOperationDeserializer())

    override suspend fun getLicenseAssetRuleset(input: GetLicenseAssetRulesetRequest): GetLicenseAssetRulesetResponse =
        call("GetLicenseAssetRuleset", input, GetLicenseAssetRulesetOperationSerializer(), GetLicenseAssetRulesetOperationDeserializer())

    override suspend fun updateLicenseAssetRuleset(input: UpdateLicenseAssetRulesetRequest): UpdateLicenseAssetRulesetResponse =
        call("UpdateLicenseAssetRuleset", input, UpdateLicenseAssetRulesetOperationSerializer(), UpdateLicenseAssetRulesetOperationDeserializer())

    override suspend fun listLicenseAssetRulesets(input: ListLicenseAssetRulesetsRequest): ListLicenseAssetRulesetsResponse =
        call("ListLicenseAssetRulesets", input, ListLicenseAssetRulesetsOperationSerializer(), ListLicenseAssetRulesetsOperationDeserializer())

    // Resource inventory
    override suspend fun listResourceInventory(input: ListResourceInventoryRequest): ListResourceInventoryResponse =
        call("ListResourceInventory", input, ListResourceInventoryOperationSerializer(), ListResourceInventoryOperationDeserializer())

    // Tags
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Runs one call: serializes the input, names the call in the context and the X-Amz-Target
     * header (the service speaks JSON 1.1), resolves the endpoint, signs with the first auth option,
     * sends, and deserializes the answer.
     */
    private suspend fun <I, O> call(name: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context is created for each call. The name set next reaches only this request's
        // serializer and deserializer, so concurrent calls on one client keep their names apart.
        val context = ExecutionContext()
        // The name is set before serialize, so the serializer already receives a context that
        // names the operation. The deserializer later gets this same context object.
        context[SdkClientOption.OperationName] = name
        // The serializer builds the request from the input. Both the header and the URL are
        // adjusted after this step, so any X-Amz-Target the serializer set is replaced on the next
        // line.
        val request = serializer.serialize(context, input)
        // With name ListTokens, the header value is AWSLicenseManager.ListTokens. The prefix is
        // fixed, so only the name picks the operation.
        request.headers["X-Amz-Target"] = "AWSLicenseManager.$name"
        request.url.resolveAgainst(config.endpointProvider.resolveEndpoint(LicenseManagerEndpointParameters(config.region, config.endpointUrl)))

        // The resolver sees the request as built so far, and only the first option it returns is
        // used. An empty result makes first() throw before any signing.
        val authOption = authSchemeResolver.resolve(OperationRequest(context, request)).first()
        // resolve() runs on every call for the chosen scheme's identity, and the result is cast to
        // Credentials. If the provider answers with another identity type, the cast throws.
        val credentials = identityProviderConfig.identityProviderForScheme(authOption.schemeId).resolve() as Credentials
        // The region is checked here, not when the client is built. A client with an endpointUrl
        // but no region builds fine and resolves its endpoint, then fails on this line for every
        // call.
        val region = config.region ?: throw IllegalStateException("no region: requests are signed for a region; set the client's region")
        // Signing comes last, after the target header and endpoint are in place. It uses the
        // service name that also forms the default endpoint's host prefix.
        SigV4Signer.sign(request, credentials, region, "license-manager")

        // The request is sent through the client's shared engine. The returned call carries the
        // response whose body is read next.
        val call = engine.roundTrip(request)
        // The whole body is read into memory first. The deserializer therefore receives complete
        // bytes together with the call and the context that was named at the start.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
