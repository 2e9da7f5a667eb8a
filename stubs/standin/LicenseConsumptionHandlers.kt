// Stand-in handlers of the license consumption calls. The stand-in grants no consumption, so it
// holds no consumption token and refuses both calls, naming the token that it was sent.
package standin

internal fun LicenseManagerStandIn.licenseConsumptionHandlers() {
    for (call in listOf("CheckInLicense", "ExtendLicenseConsumption")) {
        handle(call) { input -> fail("ResourceNotFoundException", "License consumption token '${input.path("LicenseConsumptionToken").asText()}' not found.") }
    }
}
