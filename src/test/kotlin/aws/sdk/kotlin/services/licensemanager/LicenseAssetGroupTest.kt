package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetGroupRequest
import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseAssetGroupRequest
import aws.sdk.kotlin.services.licensemanager.model.GetLicenseAssetGroupRequest
import aws.sdk.kotlin.services.licensemanager.model.InvalidParameterValueException
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseAssetGroupTest {
    @Test
    fun `a deleted group is refused`() = withStandIn { client ->
        val arn = client.createLicenseAssetGroup(CreateLicenseAssetGroupRequest { name = "retired" }).licenseAssetGroupArn
        client.deleteLicenseAssetGroup(DeleteLicenseAssetGroupRequest { licenseAssetGroupArn = arn })
        assertThrows<InvalidParameterValueException> { client.getLicenseAssetGroup(GetLicenseAssetGroupRequest { licenseAssetGroupArn = arn }) }
    }
}
