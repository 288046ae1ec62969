/*
 * Decodes a NodeLifecycleStages object by reading fields until the object ends and filling a
 * builder. The "nodeBootstrapped" and "nodeReady" arrays each become a list of
 * NodeLifecycleScript, and deserializeNodeLifecycleScriptDocument decodes every element. Keys it
 * does not know are skipped, so the fields can arrive in any order.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NodeLifecycleScript
import aws.sdk.kotlin.services.pcs.model.NodeLifecycleStages
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeLifecycleStagesDocument(deserializer: Deserializer): NodeLifecycleStages {
    val builder = NodeLifecycleStages.Builder()
    // These descriptors are registered in OBJ_DESCRIPTOR below, and their index values are what
    // findNextFieldIndex returns and what the when branches match on.
    val NODEBOOTSTRAPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeBootstrapped"))
    val NODEREADY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeReady"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODEBOOTSTRAPPED_DESCRIPTOR)
        field(NODEREADY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled break in the null branch is the only exit, and findNextFieldIndex returns
        // null once the object has no more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NODEBOOTSTRAPPED_DESCRIPTOR.index -> builder.nodeBootstrapped = buildList<NodeLifecycleScript> {
                    deserializer.deserializeList(NODEBOOTSTRAPPED_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole parse rather than being
                            // dropped, so [script, null] throws a DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeNodeLifecycleScriptDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'nodeBootstrapped'.")
                            add(el0)
                        }
                    }
                }
                // This is an assignment, not an append, so if "nodeReady" appears twice the later
                // array replaces the earlier one.
                NODEREADY_DESCRIPTOR.index -> builder.nodeReady = buildList<NodeLifecycleScript> {
                    deserializer.deserializeList(NODEREADY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeNodeLifecycleScriptDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'nodeReady'.")
                            add(el0)
                        }
                    }
                }
                // Unknown keys have their values consumed so that parsing can continue with the
                // next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, when each list holds either the decoded array or null if its key
    // was absent.
    builder.correctErrors()
    return builder.build()
}
