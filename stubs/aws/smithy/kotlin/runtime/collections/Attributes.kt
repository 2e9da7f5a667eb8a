// Stand-in for the runtime library's typed attribute bag.
package aws.smithy.kotlin.runtime.collections

public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = "AttributeKey($name)"
}

public open class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public fun <T : Any> getOrNull(key: AttributeKey<T>): T? = @Suppress("UNCHECKED_CAST") (values[key] as T?)
    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) { values[key] = value }
}

/**
 * A missing key gives null in this stub, unlike the library's get, which throws.
 */
public operator fun <T : Any> Attributes.get(key: AttributeKey<T>): T? = getOrNull(key)
