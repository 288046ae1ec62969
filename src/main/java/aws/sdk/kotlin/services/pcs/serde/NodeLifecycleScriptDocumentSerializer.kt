/*
 * Writes a NodeLifecycleScript as a struct, the inverse of the deserializer above, using the same
 * five descriptors to name the keys. serializeStruct emits name first, then the optional
 * scriptSource and arguments, then the two enum fields as their string values.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NodeLifecycleScript
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeLifecycleScriptDocument(serializer: Serializer, input: NodeLifecycleScript) {
    
    
    val ARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("arguments"))
    val EXECUTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionPolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ONERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("onError"))
    val SCRIPTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scriptSource"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGUMENTS_DESCRIPTOR)
        field(EXECUTIONPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ONERROR_DESCRIPTOR)
        field(SCRIPTSOURCE_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        input.scriptSource?.let { field(SCRIPTSOURCE_DESCRIPTOR, it, ::serializeScriptSourceDocument) }
        // arguments is written only when non-null, and each element goes out as a string, so a
        // non-null empty list still produces the list field with no elements.
        input.arguments?.let {list0 ->
            listField(ARGUMENTS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        // onError and executionPolicy, like name, have no null check and are written on every
        // call.
        field(ONERROR_DESCRIPTOR, input.onError.value)
        field(EXECUTIONPOLICY_DESCRIPTOR, input.executionPolicy.value)
    }
}
