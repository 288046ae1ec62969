/*
 * Reads a ComputeNodeGroupSlurmConfiguration from a JSON object into a builder, then builds the
 * model. Keys may arrive in any order. The integer idle time is read directly. The
 * slurmCustomSettings array is walked element by element, and each element is handed to
 * deserializeSlurmCustomSettingDocument with the same deserializer, so the nested reads advance
 * the shared reading position.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration
import aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeNodeGroupSlurmConfigurationDocument(deserializer: Deserializer): ComputeNodeGroupSlurmConfiguration {
    val builder = ComputeNodeGroupSlurmConfiguration.Builder()
    val SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleDownIdleTimeInSeconds"))
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR)
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex maps the next JSON key to the index of a registered descriptor.
            // Keys that are not registered fall to skipValue, which consumes and ignores them.
            // null means the object has ended and stops the loop.
            when (findNextFieldIndex()) {
                SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR.index -> builder.scaleDownIdleTimeInSeconds = deserializeInt()
                SLURMCUSTOMSETTINGS_DESCRIPTOR.index -> builder.slurmCustomSettings =
                    deserializer.deserializeList(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<SlurmCustomSetting>()
                        while (hasNextElement()) {
                            // A JSON null inside the array throws DeserializationException instead
                            // of being stored, so [{...}, null] fails the whole response, while []
                            // gives an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'slurmCustomSettings'.")
                            }
                            col0.add(deserializeSlurmCustomSettingDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unset. correctErrors always runs on
    // the builder before build.
    builder.correctErrors()
    return builder.build()
}
