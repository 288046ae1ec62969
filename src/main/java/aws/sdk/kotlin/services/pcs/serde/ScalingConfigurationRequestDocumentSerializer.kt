/*
 * Writes a ScalingConfigurationRequest as a JSON object holding maxInstanceCount and
 * minInstanceCount.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScalingConfigurationRequestDocument(serializer: Serializer, input: ScalingConfigurationRequest) {
    val MAXINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxInstanceCount"))
    val MININSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minInstanceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXINSTANCECOUNT_DESCRIPTOR)
        field(MININSTANCECOUNT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each count is written only when it is non-null, so an unset count leaves its key out. A
        // zero is still written, because only null is skipped.
        input.maxInstanceCount?.let { field(MAXINSTANCECOUNT_DESCRIPTOR, it) }
        input.minInstanceCount?.let { field(MININSTANCECOUNT_DESCRIPTOR, it) }
    }
}
