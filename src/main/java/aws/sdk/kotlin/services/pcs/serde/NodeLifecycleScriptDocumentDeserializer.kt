/*
 * Reads one NodeLifecycleScript struct from a Deserializer into a builder. Five field descriptors,
 * registered in the object descriptor, let findNextFieldIndex map each incoming key to a branch,
 * and keys with no descriptor are skipped, so extra fields are tolerated. Enums are turned from
 * strings with fromValue, and the nested scriptSource is handed to deserializeScriptSourceDocument
 * on the same deserializer. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ExecutionPolicy
import aws.sdk.kotlin.services.pcs.model.NodeLifecycleScript
import aws.sdk.kotlin.services.pcs.model.OnError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeLifecycleScriptDocument(deserializer: Deserializer): NodeLifecycleScript {
    val builder = NodeLifecycleScript.Builder()
    
    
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
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the struct. Fields
        // may arrive in any order, and a repeated key overwrites the value set earlier on the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARGUMENTS_DESCRIPTOR.index -> builder.arguments = deserializer.deserializeList(ARGUMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element inside arguments aborts the whole read with
                        // DeserializationException rather than being dropped, so ["a", null]
                        // fails.
                        val el0 = if (nextHasValue()) { deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'arguments'.") }
                        col0.add(el0)
                    }
                    col0
                }
                EXECUTIONPOLICY_DESCRIPTOR.index -> builder.executionPolicy = ExecutionPolicy.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ONERROR_DESCRIPTOR.index -> builder.onError = OnError.fromValue(deserializeString())
                SCRIPTSOURCE_DESCRIPTOR.index -> builder.scriptSource = deserializeScriptSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct scope after every field has been consumed, so it sees the final
        // builder state just before build is called.
        builder.correctErrors()
    }
    return builder.build()
}
