/*
 * Binds the generic auth scheme provider contract to License Manager's parameter type.
 */
package aws.sdk.kotlin.services.licensemanager.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeProvider

public interface LicenseManagerAuthSchemeProvider : AuthSchemeProvider<LicenseManagerAuthSchemeParameters>
