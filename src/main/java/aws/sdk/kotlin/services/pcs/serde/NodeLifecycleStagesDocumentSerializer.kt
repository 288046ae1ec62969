/*
 * Writes a NodeLifecycleStages as a JSON object using the same two field names that the
 * deserializer reads. Each list element is delegated to serializeNodeLifecycleScriptDocument,
 * which writes the nested object.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NodeLifecycleStages
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeLifecycleStagesDocument(serializer: Serializer, input: NodeLifecycleStages) {
    val NODEBOOTSTRAPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeBootstrapped"))
    val NODEREADY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeReady"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODEBOOTSTRAPPED_DESCRIPTOR)
        field(NODEREADY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list is still written, as
        // "nodeBootstrapped": [].
        input.nodeBootstrapped?.let { list ->
            listField(NODEBOOTSTRAPPED_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs the element with the function reference, so the
                    // serializer calls it to emit the element as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNodeLifecycleScriptDocument))
                }
            }
        }
        // This field is written after nodeBootstrapped, so the output keeps that key order.
        input.nodeReady?.let { list ->
            listField(NODEREADY_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNodeLifecycleScriptDocument))
                }
            }
        }
    }
}
