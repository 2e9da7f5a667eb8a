// Stand-in handlers of the tag calls, on the tags that the create calls kept.
package standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.tagHandlers() {
    fun held(input: ObjectNode): MutableMap<String, String> = input["ResourceArn"]?.asText().let { arn ->
        tags[arn] ?: fail("InvalidParameterValueException", "No resource '$arn'.")
    }
    handle("ListTagsForResource") { input -> obj("Tags" to held(input).map { (key, value) -> mapOf("Key" to key, "Value" to value) }) }
    handle("UntagResource") { input ->
        held(input).keys.removeAll(input["TagKeys"]?.map { it.asText() }.orEmpty().toSet())
        obj()
    }
}
