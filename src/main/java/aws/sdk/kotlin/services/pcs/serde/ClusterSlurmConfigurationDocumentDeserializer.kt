/*
 * Reads one JSON object from a Deserializer and turns it into a ClusterSlurmConfiguration. It
 * declares a field descriptor for each of eight JSON keys and registers them in an object
 * descriptor. It then loops over the members that are present, in whatever order they arrive, and
 * matches each one by index to a setter on a builder. Nested objects are passed to their own
 * document deserializers, which share the same Deserializer, and the three settings arrays are
 * read element by element. After the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CgroupCustomSetting
import aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfiguration
import aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting
import aws.sdk.kotlin.services.pcs.model.SlurmdbdCustomSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClusterSlurmConfigurationDocument(deserializer: Deserializer): ClusterSlurmConfiguration {
    val builder = ClusterSlurmConfiguration.Builder()
    // The serial kind tells the deserializer what shape of value to expect under each key, and
    // JsonSerialName gives the exact JSON key to match.
    val ACCOUNTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accounting"))
    val AUTHKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authKey"))
    val CGROUPCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cgroupCustomSettings"))
    val JWTAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jwtAuth"))
    val SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleDownIdleTimeInSeconds"))
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val SLURMREST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmRest"))
    val SLURMDBDCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmdbdCustomSettings"))
    // The when branches below match against each descriptor's index, so every descriptor must be
    // registered here before the object is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTING_DESCRIPTOR)
        field(AUTHKEY_DESCRIPTOR)
        field(CGROUPCUSTOMSETTINGS_DESCRIPTOR)
        field(JWTAUTH_DESCRIPTOR)
        field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR)
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
        field(SLURMREST_DESCRIPTOR)
        field(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next known member, or null when the object has no members
            // left.
            when (findNextFieldIndex()) {
                ACCOUNTING_DESCRIPTOR.index -> builder.accounting = deserializeAccountingDocument(deserializer)
                AUTHKEY_DESCRIPTOR.index -> builder.authKey = deserializeSlurmAuthKeyDocument(deserializer)
                // An empty JSON array gives an empty list here rather than leaving the field
                // unset.
                CGROUPCUSTOMSETTINGS_DESCRIPTOR.index -> builder.cgroupCustomSettings = deserializer.deserializeList(CGROUPCUSTOMSETTINGS_DESCRIPTOR) {
                    val col0: MutableList<CgroupCustomSetting> = mutableListOf()
                    while (hasNextElement()) {
                        // A null entry in the array fails the whole read instead of being dropped,
                        // so one bad element rejects the response.
                        val el0 = if (nextHasValue()) { deserializeCgroupCustomSettingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'cgroupCustomSettings'.") }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                JWTAUTH_DESCRIPTOR.index -> builder.jwtAuth = deserializeJwtAuthDocument(deserializer)
                // The value is read from the current struct position as an integer, with no
                // conversion or range check in this function.
                SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR.index -> builder.scaleDownIdleTimeInSeconds = deserializeInt()
                SLURMCUSTOMSETTINGS_DESCRIPTOR.index -> builder.slurmCustomSettings = deserializer.deserializeList(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                    val col0: MutableList<SlurmCustomSetting> = mutableListOf()
                    while (hasNextElement()) {
                        // Uses the same null rule as cgroupCustomSettings, so a null element
                        // throws DeserializationException.
                        val el0 = if (nextHasValue()) { deserializeSlurmCustomSettingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'slurmCustomSettings'.") }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                SLURMREST_DESCRIPTOR.index -> builder.slurmRest = deserializeSlurmRestDocument(deserializer)
                SLURMDBDCUSTOMSETTINGS_DESCRIPTOR.index -> builder.slurmdbdCustomSettings = deserializer.deserializeList(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR) {
                    val col0: MutableList<SlurmdbdCustomSetting> = mutableListOf()
                    while (hasNextElement()) {
                        // Uses the same null rule as the other two lists. Each element goes to its
                        // own document deserializer.
                        val el0 = if (nextHasValue()) { deserializeSlurmdbdCustomSettingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'slurmdbdCustomSettings'.") }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                // Null ends the loop once all members are consumed. The else branch skips any key
                // not registered above, so extra members in a response do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been read, so it sees every field set above. It is
    // called before build.
    builder.correctErrors()
    return builder.build()
}
