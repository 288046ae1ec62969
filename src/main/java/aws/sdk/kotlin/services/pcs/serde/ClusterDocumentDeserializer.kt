/*
 * Reads one JSON object into a Cluster through its builder. Twelve field descriptors are
 * registered in an object descriptor. A loop then asks for the next known field and sends it to a
 * setter: strings and timestamps are read directly, and enum members are read as strings and
 * mapped. Nested objects and list elements go to other per-type document deserializers that share
 * the same deserializer, and the builder is finalized only after the loop ends.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.Cluster
import aws.sdk.kotlin.services.pcs.model.ClusterStatus
import aws.sdk.kotlin.services.pcs.model.Endpoint
import aws.sdk.kotlin.services.pcs.model.ErrorInfo
import aws.sdk.kotlin.services.pcs.model.Size
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorInfo"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networking"))
    val SCHEDULER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduler"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("size"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The order of registration sets each descriptor's index, which is the value
    // findNextFieldIndex returns and the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKING_DESCRIPTOR)
        field(SCHEDULER_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are consumed in whatever order the payload lists them; a key seen twice simply
        // overwrites the earlier builder value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are parsed as ISO 8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints =
                    deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Endpoint>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole parse instead of adding
                            // a null entry, so the list never holds nulls; an empty array yields
                            // an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'endpoints'.")
                            }
                            // Passing the outer deserializer lets the element deserializer read
                            // the next object from the current position in the same input.
                            val el0 = deserializeEndpointDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo =
                    deserializer.deserializeList(ERRORINFO_DESCRIPTOR) {
                        val col0 = mutableListOf<ErrorInfo>()
                        while (hasNextElement()) {
                            // The same null-element rule as for endpoints applies: any null in
                            // errorInfo aborts deserialization.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'errorInfo'.")
                            }
                            val el0 = deserializeErrorInfoDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKING_DESCRIPTOR.index -> builder.networking = deserializeNetworkingDocument(deserializer)
                SCHEDULER_DESCRIPTOR.index -> builder.scheduler = deserializeSchedulerDocument(deserializer)
                // The enum arrives as a plain string and is converted by Size.fromValue, which
                // decides how an unrecognized string is handled.
                SIZE_DESCRIPTOR.index -> builder.size = Size.fromValue(deserializeString())
                SLURMCONFIGURATION_DESCRIPTOR.index -> builder.slurmConfiguration = deserializeClusterSlurmConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = ClusterStatus.fromValue(deserializeString())
                // A null index means the object has no more keys and ends the loop; any other
                // index that matches no branch above, such as one for an unregistered key, falls
                // through to skipValue, so unknown members are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build, so it sees the final
    // state of every field set above.
    builder.correctErrors()
    return builder.build()
}
