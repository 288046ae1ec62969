/*
 * Writes a NetworkingRequest as a JSON object whose securityGroupIds and subnetIds are arrays of
 * strings, the same key names that deserializeNetworkingDocument reads.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NetworkingRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkingRequestDocument(serializer: Serializer, input: NetworkingRequest) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits its key, while an empty list writes []; for example, subnetIds
        // ["s1","s2"] becomes "subnetIds":["s1","s2"].
        input.securityGroupIds?.let { list0 ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in list0) {
                    // Each element is written as a plain JSON string, in list order.
                    serializeString(el0)
                }
            }
        }
        input.subnetIds?.let { list0 ->
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }
}
