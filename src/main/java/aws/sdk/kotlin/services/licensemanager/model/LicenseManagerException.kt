package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of the errors that the service answers with; an error code that no modelled exception knows
 * comes as this class itself.
 */
public open class LicenseManagerException : ServiceException {
    /**
     * Each constructor passes message and cause straight to ServiceException; null is accepted for
     * both.
     */
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
