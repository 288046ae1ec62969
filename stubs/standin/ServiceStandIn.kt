// Stand-in for the cluster service: a small in-memory HTTP server for the example and the tests. Not the real service.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private const val ARN = "arn:standin:pcs:local:000000000000"

class ServiceStandIn(port: Int) {
    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The bound port. */
    val port: Int = server.address.port
    private val host: String = server.address.address.hostAddress

    private val clusters = LinkedHashMap<String, ObjectNode>()
    private val groups = HashMap<String, LinkedHashMap<String, ObjectNode>>()
    private val queues = HashMap<String, LinkedHashMap<String, ObjectNode>>()

    /**
     * Only these seven operations are served; any other target, such as the list or delete calls
     * the real service offers, gets UnknownOperationException with status 400.
     */
    private val operations: Map<String, (ObjectNode) -> ObjectNode> = mapOf(
        "CreateCluster" to ::createCluster,
        "GetCluster" to ::getCluster,
        "UpdateCluster" to ::updateCluster,
        "CreateComputeNodeGroup" to ::createComputeNodeGroup,
        "GetComputeNodeGroup" to ::getComputeNodeGroup,
        "UpdateComputeNodeGroup" to ::updateComputeNodeGroup,
        "CreateQueue" to ::createQueue,
    )

    private class Failure(val code: String, val status: Int, message: String) : Exception(message)

    init {
        server.createContext("/") { handle(it) }
    }

    fun start(): ServiceStandIn {
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /**
     * Requests are served without any check of a signature or credentials, which the real service
     * requires; any caller that reaches the loopback port gets an answer.
     */
    @Synchronized
    private fun handle(exchange: HttpExchange) {
        try {
            val (status, body) = try {
                200 to dispatch(exchange)
            } catch (f: Failure) {
                f.status to mapper.createObjectNode().put("__type", f.code).put("message", f.message)
            }
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.0")
            exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): ObjectNode {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target") ?: ""
        val name = target.substringAfterLast('.')
        val operation = operations[name]
            ?: throw Failure("UnknownOperationException", 400, "Unknown operation: $name")
        val request = try {
            mapper.readTree(exchange.requestBody.readBytes())
        } catch (e: Exception) {
            null
        }
        if (request !is ObjectNode) throw invalid("The request body must be a JSON object")
        return operation(request)
    }

    // --- clusters ---

    private fun createCluster(req: ObjectNode): ObjectNode {
        required(req, "clusterName", "scheduler", "size", "networking")
        val name = req.get("clusterName").asText()
        if (named(clusters, name) != null) {
            throw conflict("A cluster named $name already exists")
        }
        val id = newId("c-")
        val cluster = entity(id, "$ARN:cluster/$id", null, name)
        cluster.putArray("endpoints").addObject()
            .put("type", "SLURMCTLD").put("privateIpAddress", host).put("port", port.toString())
        for (key in listOf("networking", "scheduler", "size", "tags")) {
            req.get(key)?.let { cluster.replace(key, it.deepCopy()) }
        }
        val slurm = (req.get("slurmConfiguration") as? ObjectNode)?.deepCopy() ?: mapper.createObjectNode()
        slurm.putObject("authKey")
            .put("secretArn", "arn:standin:secretsmanager:local:000000000000:secret:slurm-auth-$id")
        cluster.replace("slurmConfiguration", slurm)
        clusters[id] = cluster
        groups[id] = LinkedHashMap()
        queues[id] = LinkedHashMap()
        return reply("cluster", cluster)
    }

    private fun getCluster(req: ObjectNode): ObjectNode = reply("cluster", findCluster(req))

    private fun updateCluster(req: ObjectNode): ObjectNode {
        val cluster = findCluster(req)
        val sent = req.get("slurmConfiguration") as? ObjectNode
        if (sent != null) {
            val slurm = cluster.get("slurmConfiguration") as ObjectNode
            for ((key, value) in sent.properties()) slurm.replace(key, value.deepCopy())
        }
        cluster.put("modifiedAt", now())
        return reply("cluster", cluster)
    }

    // --- compute node groups ---

    private fun createComputeNodeGroup(req: ObjectNode): ObjectNode {
        val clusterId = findCluster(req).path("id").asText()
        required(req, "computeNodeGroupName", "iamInstanceProfileArn", "instanceConfigs", "subnetIds")
        val name = req.get("computeNodeGroupName").asText()
        val held = groups.getValue(clusterId)
        if (named(held, name) != null) {
            throw conflict("A compute node group named $name already exists in cluster $clusterId")
        }
        val id = newId("g-")
        val group = entity(id, "$ARN:computenodegroup/$clusterId/$id", clusterId, name)
        // The clientToken is dropped here, as it is in createCluster and createQueue, so a
        // repeated create with the same token counts as a new request and fails with
        // ConflictException once the name is taken, unlike the real service, which answers a
        // repeated token with the first result.
        copyRest(req, group, "clientToken", "clusterIdentifier", "computeNodeGroupName")
        held[id] = group
        return reply("computeNodeGroup", group)
    }

    private fun getComputeNodeGroup(req: ObjectNode): ObjectNode =
        reply("computeNodeGroup", findGroup(req))

    private fun updateComputeNodeGroup(req: ObjectNode): ObjectNode {
        val group = findGroup(req)
        val skip = setOf("clientToken", "clusterIdentifier", "computeNodeGroupIdentifier")
        for ((key, value) in req.properties()) {
            if (key !in skip) group.replace(key, value.deepCopy())
        }
        group.put("modifiedAt", now())
        return reply("computeNodeGroup", group)
    }

    // --- queues ---

    private fun createQueue(req: ObjectNode): ObjectNode {
        val clusterId = findCluster(req).path("id").asText()
        val configs = req.get("computeNodeGroupConfigurations")
        configs?.forEach {
            val groupId = it.path("computeNodeGroupId").asText()
            if (groupId !in groups.getValue(clusterId)) {
                throw notFound("Compute node group $groupId not found in cluster $clusterId")
            }
        }
        required(req, "queueName")
        val name = req.get("queueName").asText()
        val held = queues.getValue(clusterId)
        if (named(held, name) != null) {
            throw conflict("A queue named $name already exists in cluster $clusterId")
        }
        val id = newId("q-")
        val queue = entity(id, "$ARN:queue/$clusterId/$id", clusterId, name)
        queue.replace("computeNodeGroupConfigurations", configs?.deepCopy() ?: mapper.createArrayNode())
        copyRest(req, queue, "clientToken", "clusterIdentifier", "queueName")
        held[id] = queue
        return reply("queue", queue)
    }

    // --- helpers ---

    private fun findCluster(req: ObjectNode): ObjectNode {
        val ident = req.path("clusterIdentifier").asText()
        return clusters[ident]
            ?: named(clusters, ident)
            ?: throw notFound("Cluster $ident not found")
    }

    private fun findGroup(req: ObjectNode): ObjectNode {
        val clusterId = findCluster(req).path("id").asText()
        val ident = req.path("computeNodeGroupIdentifier").asText()
        val held = groups.getValue(clusterId)
        return held[ident]
            ?: named(held, ident)
            ?: throw notFound("Compute node group $ident not found in cluster $clusterId")
    }

    private fun named(held: Map<String, ObjectNode>, name: String): ObjectNode? =
        held.values.firstOrNull { it.path("name").asText() == name }

    /** The members every stored resource starts with. */
    private fun entity(id: String, arn: String, clusterId: String?, name: String): ObjectNode {
        val time = now()
        val node = mapper.createObjectNode().put("id", id).put("arn", arn)
        if (clusterId != null) node.put("clusterId", clusterId)
        // Each resource is ACTIVE as soon as it is stored and stays so through updates, where the
        // real service reports CREATING or UPDATING until that work ends.
        return node.put("name", name).put("createdAt", time).put("modifiedAt", time).put("status", "ACTIVE")
    }

    /** Copies every request member not in [skip] and not already set on [target]. */
    private fun copyRest(req: ObjectNode, target: ObjectNode, vararg skip: String) {
        for ((key, value) in req.properties()) {
            if (key !in skip) target.putIfAbsent(key, value.deepCopy())
        }
    }

    /**
     * Only checks that each named member is present and not null; names, sizes and other values
     * are not validated as the real service does.
     */
    private fun required(req: ObjectNode, vararg names: String) {
        for (name in names) {
            if (!req.hasNonNull(name)) throw invalid("Missing required member: $name")
        }
    }

    private fun reply(key: String, value: JsonNode): ObjectNode =
        mapper.createObjectNode().also { it.replace(key, value) }

    private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().take(8)
    private fun now() = Instant.now().toString()
    private fun invalid(message: String) = Failure("ValidationException", 400, message)
    private fun notFound(message: String) = Failure("ResourceNotFoundException", 404, message)
    private fun conflict(message: String) = Failure("ConflictException", 409, message)
}

fun main(args: Array<String>) {
    val standIn = ServiceStandIn(args[0].toInt()).start()
    println("Service stand-in listening on http://localhost:${standIn.port}/")
    Thread.currentThread().join()
}
