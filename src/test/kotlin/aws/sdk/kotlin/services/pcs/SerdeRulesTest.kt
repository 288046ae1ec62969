/*
 * Checks serialization rules directly on serializers and deserializers, with no network. reply
 * wraps a status and JSON text in an HttpCall carrying a fixed request id and passes the same
 * bytes as payload. failure expects a 400 reply to throw, and body parses serialized request bytes
 * with Jackson for key lookups. The cases cover error mapping, placeholders for missing required
 * members, null list elements, unknown keys, enum parsing, client tokens and how null and empty
 * members are written.
 */
package aws.sdk.kotlin.services.pcs

import aws.sdk.kotlin.services.pcs.model.AccessDeniedException
import aws.sdk.kotlin.services.pcs.model.ClusterStatus
import aws.sdk.kotlin.services.pcs.model.ConflictException
import aws.sdk.kotlin.services.pcs.model.CreateClusterRequest
import aws.sdk.kotlin.services.pcs.model.CreateComputeNodeGroupRequest
import aws.sdk.kotlin.services.pcs.model.CreateQueueRequest
import aws.sdk.kotlin.services.pcs.model.ExecutionPolicy
import aws.sdk.kotlin.services.pcs.model.InternalServerException
import aws.sdk.kotlin.services.pcs.model.PcsException
import aws.sdk.kotlin.services.pcs.model.PurchaseOption
import aws.sdk.kotlin.services.pcs.model.QueueStatus
import aws.sdk.kotlin.services.pcs.model.ResourceNotFoundException
import aws.sdk.kotlin.services.pcs.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.pcs.model.Size
import aws.sdk.kotlin.services.pcs.model.ThrottlingException
import aws.sdk.kotlin.services.pcs.model.ValidationException
import aws.sdk.kotlin.services.pcs.serde.CreateClusterOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.CreateComputeNodeGroupOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.CreateComputeNodeGroupOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.CreateQueueOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.CreateQueueOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.GetClusterOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.GetComputeNodeGroupOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeRulesTest {
    private val context = ExecutionContext()
    private val mapper = ObjectMapper()

    /**
     * The response body and the payload argument hold the same bytes, so a deserializer that reads
     * either one sees the same text.
     */
    private fun <O> reply(deserializer: HttpDeserializer.NonStreaming<O>, status: Int, body: String): O {
        val headers = Headers().apply { this["X-Amzn-RequestId"] = "request-1" }
        val payload = body.toByteArray()
        return deserializer.deserialize(context, HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))), payload)
    }

    /**
     * Status 400 is not a success, so each deserializer under test is expected to throw.
     * assertThrows also checks that the thrown type is PcsException or a subclass.
     */
    private fun failure(deserializer: HttpDeserializer.NonStreaming<*>, body: String): PcsException =
        assertThrows<PcsException> { reply(deserializer, 400, body) }

    private fun body(bytes: ByteArray?): JsonNode = mapper.readTree(bytes)

    @Test
    fun eachMappedErrorCodeGivesItsExceptionWithCodeMessageAndRequestId() {
        // These six codes are mapped by every listed operation, and CreateComputeNodeGroup adds
        // ServiceQuotaExceededException. Since UpdateComputeNodeGroup reuses that error thrower,
        // the same seven codes apply to updates.
        val common = mapOf(
            "AccessDeniedException" to AccessDeniedException::class, "ConflictException" to ConflictException::class,
            "InternalServerException" to InternalServerException::class, "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ThrottlingException" to ThrottlingException::class, "ValidationException" to ValidationException::class,
        )
        val withQuota = common + ("ServiceQuotaExceededException" to ServiceQuotaExceededException::class)
        for ((deserializer, codes) in listOf(GetClusterOperationDeserializer() to common, GetComputeNodeGroupOperationDeserializer() to common, CreateComputeNodeGroupOperationDeserializer() to withQuota)) {
            for ((code, type) in codes) {
                // The __type carries a "pcs#" prefix, and the error code asserted below is the
                // part after the '#'. For example, "pcs#ThrottlingException" gives
                // "ThrottlingException".
                val e = failure(deserializer, """{"__type":"pcs#$code","message":"said $code"}""")
                // The third argument names the failing code in the assertion message.
                assertEquals(type, e::class, code)
                assertEquals(code, e.sdkErrorMetadata.errorCode)
                assertEquals("said $code", e.sdkErrorMetadata.errorMessage)
                assertEquals("said $code", e.message)
                // The request id comes from the X-Amzn-RequestId header set in reply, not from the
                // body.
                assertEquals("request-1", e.sdkErrorMetadata.requestId)
            }
        }
    }

    @Test
    fun unknownOrUnreadableErrorsGivePlainPcsException() {
        // An unmapped type falls back to the base PcsException but still keeps the raw type as its
        // code, along with the message.
        val unknown = failure(CreateQueueOperationDeserializer(), """{"__type":"TeapotException","message":"short and stout"}""")
        assertEquals(PcsException::class, unknown::class)
        assertEquals("TeapotException", unknown.sdkErrorMetadata.errorCode)
        assertEquals("short and stout", unknown.message)
        // A non-JSON body still gives a PcsException: the parsing failure is kept as the cause, no
        // code is found, and the request id still comes from the header.
        val unreadable = failure(GetClusterOperationDeserializer(), "<html>bad gateway</html>")
        assertEquals(PcsException::class, unreadable::class)
        assertNotNull(unreadable.cause)
        assertNull(unreadable.sdkErrorMetadata.errorCode)
        assertEquals("request-1", unreadable.sdkErrorMetadata.requestId)
    }

    @Test
    fun missingRequiredMembersGetPlaceholders() {
        // An empty cluster object shows the placeholders: empty strings, SdkUnknown("no value
        // provided") for enums, the epoch for timestamps and empty lists.
        val cluster = reply(GetClusterOperationDeserializer(), 200, """{"cluster":{}}""").cluster!!
        assertEquals(listOf("", "", ""), listOf(cluster.arn, cluster.id, cluster.name))
        assertEquals(ClusterStatus.SdkUnknown("no value provided"), cluster.status)
        assertEquals(Instant.fromEpochSeconds(0), cluster.createdAt)
        val queue = reply(CreateQueueOperationDeserializer(), 200, """{"queue":{}}""").queue!!
        assertEquals(emptyList<Any>(), queue.computeNodeGroupConfigurations)
        assertEquals(QueueStatus.SdkUnknown("no value provided"), queue.status)
        // The same rule holds deep inside nested structures: an empty script object in nodeReady
        // gets an empty name and an unknown execution policy.
        val group = reply(GetComputeNodeGroupOperationDeserializer(), 200, """{"computeNodeGroup":{"nodeLifecycleActions":{"stages":{"nodeReady":[{}]}}}}""").computeNodeGroup!!
        assertEquals(emptyList<String>(), group.subnetIds)
        val script = group.nodeLifecycleActions!!.stages!!.nodeReady!!.single()
        assertEquals("", script.name)
        assertEquals(ExecutionPolicy.SdkUnknown("no value provided"), script.executionPolicy)
    }

    @Test
    fun aNullListElementFailsTheResponse() {
        // A JSON null inside a list is a deserialization error rather than a skipped element,
        // whether the list holds structures or strings.
        assertThrows<DeserializationException> { reply(GetClusterOperationDeserializer(), 200, """{"cluster":{"endpoints":[null]}}""") }
        assertThrows<DeserializationException> { reply(GetComputeNodeGroupOperationDeserializer(), 200, """{"computeNodeGroup":{"subnetIds":["a",null]}}""") }
    }

    @Test
    fun unknownKeysAreSkipped() {
        // Unknown keys are skipped with their whole nested value, both at top level and inside
        // cluster, and the known keys around them are still read. "LARGE" maps to Size.Large.
        val response = reply(GetClusterOperationDeserializer(), 200, """{"next":{"a":[1,{"b":null}]},"cluster":{"extra":[{"c":2}],"name":"kept","size":"LARGE","more":"x","status":"ACTIVE"}}""")
        val cluster = response.cluster!!
        assertEquals("kept", cluster.name)
        assertEquals(Size.Large, cluster.size)
        assertEquals(ClusterStatus.Active, cluster.status)
    }

    @Test
    fun enumFromValueKnowsItsValuesAndKeepsOthers() {
        // fromValue maps known wire strings to their objects. An unrecognised string becomes
        // SdkUnknown, and its value returns that string unchanged.
        assertEquals(Size.Small, Size.fromValue("SMALL"))
        assertEquals(ClusterStatus.CreateFailed, ClusterStatus.fromValue("CREATE_FAILED"))
        assertEquals(PurchaseOption.SdkUnknown("spot"), PurchaseOption.fromValue("spot"))
        assertEquals("spot", PurchaseOption.fromValue("spot").value)
    }

    @Test
    fun clientTokenIsKeptWhenGivenAndGeneratedWhenAbsent() {
        // A given token is written as is. The two token-less requests must each get a non-empty
        // token, and the two tokens must differ.
        val given = CreateClusterOperationSerializer().serialize(context, CreateClusterRequest { clientToken = "mine" })
        assertEquals("mine", body(given.body.readAll())["clientToken"].textValue())
        val serializer = CreateQueueOperationSerializer()
        val first = body(serializer.serialize(context, CreateQueueRequest { queueName = "q" }).body.readAll())["clientToken"].textValue()
        val second = body(serializer.serialize(context, CreateQueueRequest { queueName = "q" }).body.readAll())["clientToken"].textValue()
        assertFalse(first.isNullOrEmpty())
        assertNotEquals(first, second)
    }

    @Test
    fun aNullMemberIsLeftOutAndAnEmptyListIsWritten() {
        // Only two members are set. Every null member, such as amiId or tags, is absent from the
        // JSON, while the empty subnetIds list is written as [] and a Content-Type header is
        // added.
        val request = CreateComputeNodeGroupOperationSerializer().serialize(context, CreateComputeNodeGroupRequest {
            computeNodeGroupName = "g"
            subnetIds = emptyList()
        })
        val json = body(request.body.readAll())
        assertFalse(json.has("amiId"))
        assertFalse(json.has("tags"))
        assertEquals("[]", json["subnetIds"].toString())
        assertEquals("application/x-amz-json-1.0", request.headers["Content-Type"])
    }
}
