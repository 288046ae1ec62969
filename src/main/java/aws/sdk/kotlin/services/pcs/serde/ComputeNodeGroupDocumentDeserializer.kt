/*
 * Reads one JSON object into a ComputeNodeGroup. It declares a field descriptor for each expected
 * JSON key and registers them in one object descriptor. It then walks the fields the deserializer
 * reports and sends each one to the matching builder property. Nested objects and list elements go
 * to other document deserializers that share the same deserializer instance, so each reads its own
 * part of the stream in place. Once the object ends, the builder goes through correctErrors and
 * then build, so the result holds whatever keys actually appeared.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupStatus
import aws.sdk.kotlin.services.pcs.model.ErrorInfo
import aws.sdk.kotlin.services.pcs.model.InstanceConfig
import aws.sdk.kotlin.services.pcs.model.PurchaseOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Keys may arrive in any order. Each key seen overwrites its builder property, so a repeated key
 * keeps its last value, and an absent key leaves its property unset.
 */
fun deserializeComputeNodeGroupDocument(deserializer: Deserializer): ComputeNodeGroup {
    val builder = ComputeNodeGroup.Builder()
    // The when branches below compare findNextFieldIndex against each descriptor's index. That is
    // why every descriptor declared here must also be registered in OBJ_DESCRIPTOR.
    val AMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amiId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterId"))
    // Both timestamp fields use the Timestamp kind here, but below they are read as ISO 8601
    // strings through deserializeInstant.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMLAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customLaunchTemplate"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorInfo"))
    val IAMINSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamInstanceProfileArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INSTANCECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceConfigs"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NODELIFECYCLEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeLifecycleActions"))
    // Enum fields are read as plain strings and turned into their enum types with fromValue in the
    // branches below.
    val PURCHASEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("purchaseOption"))
    val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingConfiguration"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val SPOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spotOptions"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))

    // Only descriptors registered in this block can be reported by findNextFieldIndex. A
    // descriptor left out would never match its branch, and its key would fall through to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CLUSTERID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMLAUNCHTEMPLATE_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(IAMINSTANCEPROFILEARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECONFIGS_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODELIFECYCLEACTIONS_DESCRIPTOR)
        field(PURCHASEOPTION_DESCRIPTOR)
        field(SCALINGCONFIGURATION_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(SPOTOPTIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    // The labeled loop asks for one field index at a time and stops only on the null case at the
    // end of the when.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMIID_DESCRIPTOR.index -> builder.amiId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The outer deserializer is passed along, so the helper reads the nested object at
                // the current stream position before the loop resumes.
                CUSTOMLAUNCHTEMPLATE_DESCRIPTOR.index -> builder.customLaunchTemplate = deserializeCustomLaunchTemplateDocument(deserializer)
                ERRORINFO_DESCRIPTOR.index -> {
                    // A new list is built for each occurrence of the key. A second errorInfo key
                    // therefore replaces the first list instead of adding to it. An empty JSON
                    // array gives an empty list, not null.
                    val col0 = mutableListOf<ErrorInfo>()
                    deserializer.deserializeList(ERRORINFO_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element throws instead of being added, so the list never
                            // holds nulls. For example, an array of one object followed by null
                            // fails on its second element and nothing is assigned to the builder.
                            val el0 = if (nextHasValue()) {
                                deserializeErrorInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'errorInfo'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.errorInfo = col0
                }
                IAMINSTANCEPROFILEARN_DESCRIPTOR.index -> builder.iamInstanceProfileArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCECONFIGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<InstanceConfig>()
                    deserializer.deserializeList(INSTANCECONFIGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Same null-element rule as errorInfo: every element must be an object
                            // that deserializeInstanceConfigDocument can read.
                            val el1 = if (nextHasValue()) {
                                deserializeInstanceConfigDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'instanceConfigs'.")
                            }
                            col1.add(el1)
                        }
                    }
                    builder.instanceConfigs = col1
                }
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NODELIFECYCLEACTIONS_DESCRIPTOR.index -> builder.nodeLifecycleActions = deserializeNodeLifecycleActionsDocument(deserializer)
                // The string is converted only after it is read in full; how fromValue treats an
                // unrecognized value is left to PurchaseOption.
                PURCHASEOPTION_DESCRIPTOR.index -> builder.purchaseOption = deserializeString().let { PurchaseOption.fromValue(it) }
                SCALINGCONFIGURATION_DESCRIPTOR.index -> builder.scalingConfiguration = deserializeScalingConfigurationDocument(deserializer)
                SLURMCONFIGURATION_DESCRIPTOR.index -> builder.slurmConfiguration = deserializeComputeNodeGroupSlurmConfigurationDocument(deserializer)
                SPOTOPTIONS_DESCRIPTOR.index -> builder.spotOptions = deserializeSpotOptionsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ComputeNodeGroupStatus.fromValue(it) }
                // Subnet IDs follow the same list pattern, with elements read directly as strings
                // and nulls rejected.
                SUBNETIDS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<String>()
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el2 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                            }
                            col2.add(el2)
                        }
                    }
                    builder.subnetIds = col2
                }
                // A null index marks the end of the object. The labeled break leaves the while
                // loop itself, not just the when. Keys with no matching descriptor are consumed by
                // skipValue, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's final state.
    builder.correctErrors()
    return builder.build()
}
