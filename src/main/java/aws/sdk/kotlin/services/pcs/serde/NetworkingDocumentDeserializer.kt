/*
 * Reads a Networking object whose securityGroupIds and subnetIds keys each hold an array of
 * strings. Each array is collected element by element into a new list and assigned to the builder,
 * and the model is built once the object ends. Both arrays follow the same rule: nulls are
 * rejected, and an empty array becomes an empty list.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.Networking
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkingDocument(deserializer: Deserializer): Networking {
    val builder = Networking.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may appear in either order. Unknown keys go to skipValue, and null from
        // findNextFieldIndex ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element fails the whole response, so ["sg-1", null] throws
                            // DeserializationException while ["sg-1"] yields a one-element list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds =
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The subnet list applies the same null check, with its own key name
                            // in the exception message.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An absent array leaves its builder property unset, which is different from the empty list an
    // empty array gives.
    builder.correctErrors()
    return builder.build()
}
