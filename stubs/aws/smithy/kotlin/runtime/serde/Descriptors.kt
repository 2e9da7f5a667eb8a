// Stand-in for the runtime library's serde descriptors: what a field is called on the wire and
// where it stands in its object.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, Long, String, Timestamp, Enum, List, Map, Struct }

/** A trait of a field, such as its name in one wire format. */
public interface FieldTrait

/** Name of a field in the wire format; the first one of a descriptor is the one in use. */
public interface SerialName : FieldTrait {
    public val name: kotlin.String
}

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** The position of this field in the object descriptor that holds it. */
    public var index: Int = 0
        internal set

    public val serialName: kotlin.String
        get() = traits.filterIsInstance<SerialName>().firstOrNull()?.name ?: error("field has no serial name")
}

public class SdkObjectDescriptor private constructor(public val fields: kotlin.collections.List<SdkFieldDescriptor>) {
    public class DslBuilder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
    }
}

public class DeserializationException(message: kotlin.String?, cause: Throwable? = null) : RuntimeException(message, cause)
