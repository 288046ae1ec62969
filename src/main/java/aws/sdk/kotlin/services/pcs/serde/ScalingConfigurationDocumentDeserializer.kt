/*
 * Reads a ScalingConfiguration object with two integer keys, maxInstanceCount and
 * minInstanceCount, into its builder. Any other key is skipped, and reading stops at the end of
 * the object.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ScalingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScalingConfigurationDocument(deserializer: Deserializer): ScalingConfiguration {
    val builder = ScalingConfiguration.Builder()
    val MAXINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxInstanceCount"))
    val MININSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minInstanceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXINSTANCECOUNT_DESCRIPTOR)
        field(MININSTANCECOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both counts are read with deserializeInt and stored as given. No check is made
                // here that the minimum does not exceed the maximum.
                MAXINSTANCECOUNT_DESCRIPTOR.index -> builder.maxInstanceCount = deserializeInt()
                MININSTANCECOUNT_DESCRIPTOR.index -> builder.minInstanceCount = deserializeInt()
                // null marks the end of the object. Keys may arrive in any order, because each one
                // is matched by index.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, after both counts have been read or left
    // unset.
    builder.correctErrors()
    return builder.build()
}
