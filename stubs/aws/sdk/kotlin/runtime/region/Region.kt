// Stand-in for the runtime library's region lookup.
package aws.sdk.kotlin.runtime.region

/** Gives the region that a client talks to, or null when it has none. */
public fun interface RegionProvider {
    public suspend fun getRegion(): String?
}

/** The `aws.region` system property, else the AWS_REGION environment variable. */
public suspend fun resolveRegion(): String =
    System.getProperty("aws.region") ?: System.getenv("AWS_REGION")
        ?: throw IllegalStateException("no region: set the client's region, the aws.region system property or AWS_REGION")
