/*
 * Resolves the region from the builder's regionProvider, else resolveRegion().
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.runtime.region.resolveRegion

internal suspend fun LicenseManagerClient.Config.Builder.region(): String = regionProvider?.getRegion() ?: resolveRegion()
