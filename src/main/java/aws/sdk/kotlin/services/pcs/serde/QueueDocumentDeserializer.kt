/*
 * Reads one Queue object from the deserializer into Queue.Builder and returns the built value.
 * Each key is matched by descriptor index and parsed by its kind. Strings are read directly, and
 * the two timestamps are read as ISO-8601 instants. Status goes through QueueStatus.fromValue.
 * Nested values are parsed by handing the same deserializer to
 * deserializeComputeNodeGroupConfigurationDocument, deserializeErrorInfoDocument and
 * deserializeQueueSlurmConfigurationDocument. Keys outside the descriptor are skipped, and reading
 * stops when the object has no more fields.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration
import aws.sdk.kotlin.services.pcs.model.ErrorInfo
import aws.sdk.kotlin.services.pcs.model.Queue
import aws.sdk.kotlin.services.pcs.model.QueueStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeQueueDocument(deserializer: Deserializer): Queue {
    val builder = Queue.Builder()
    // Each descriptor pairs a JSON key with its serial kind, and all of them are rebuilt on every
    // call. The when below matches on each descriptor's index, so a descriptor must also be
    // registered in OBJ_DESCRIPTOR for its branch to be reached.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterId"))
    val COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeNodeGroupConfigurations"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorInfo"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CLUSTERID_DESCRIPTOR)
        field(COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // findNextFieldIndex moves to the next key and returns one of three things: the matching
    // descriptor index, null at the end of the object, or some other value for a key this code
    // does not know. Unknown keys go to skipValue, so extra keys in a response do not stop
    // parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                // Elements are parsed in turn by the nested deserializer on the same stream. The
                // finished list is assigned whole, so if the key appears twice, the second list
                // replaces the first.
                COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR.index -> builder.computeNodeGroupConfigurations =
                    deserializer.deserializeList(COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ComputeNodeGroupConfiguration>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole Queue read rather than being
                            // stored as a null entry. For example, a list of one object followed
                            // by null throws at the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'computeNodeGroupConfigurations'.")
                            }
                            col0.add(deserializeComputeNodeGroupConfigurationDocument(deserializer))
                        }
                        col0
                    }
                // createdAt and modifiedAt are both read as ISO-8601 timestamp text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo =
                    deserializer.deserializeList(ERRORINFO_DESCRIPTOR) {
                        val col0 = mutableListOf<ErrorInfo>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'errorInfo'.")
                            }
                            col0.add(deserializeErrorInfoDocument(deserializer))
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SLURMCONFIGURATION_DESCRIPTOR.index -> builder.slurmConfiguration = deserializeQueueSlurmConfigurationDocument(deserializer)
                // status arrives as a plain string and only becomes a QueueStatus through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = QueueStatus.fromValue(deserializeString())
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build, so it sees the builder as
    // the response left it, including fields that were never set.
    builder.correctErrors()
    return builder.build()
}
