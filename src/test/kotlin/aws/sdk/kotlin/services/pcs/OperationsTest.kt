/*
 * Drives each PCS operation end to end through send, using a real serializer and deserializer
 * pair, against one service object that lives for the whole test class. Tests build state in
 * order: createCluster first, then createGroup inside that cluster, then a queue or an update that
 * refers to both. They assert the members echoed back and the ones the service fills in, such as
 * status, ARN and timestamps. The last test uses its own JDK HttpServer, which answers with a
 * bodiless 503, to check how an error is read from headers alone.
 */
package aws.sdk.kotlin.services.pcs

import aws.sdk.kotlin.services.pcs.model.Cluster
import aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.ClusterStatus
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupStatus
import aws.sdk.kotlin.services.pcs.model.CreateClusterRequest
import aws.sdk.kotlin.services.pcs.model.CreateComputeNodeGroupRequest
import aws.sdk.kotlin.services.pcs.model.CreateQueueRequest
import aws.sdk.kotlin.services.pcs.model.ExecutionPolicy
import aws.sdk.kotlin.services.pcs.model.GetClusterRequest
import aws.sdk.kotlin.services.pcs.model.GetComputeNodeGroupRequest
import aws.sdk.kotlin.services.pcs.model.InstanceConfig
import aws.sdk.kotlin.services.pcs.model.NetworkingRequest
import aws.sdk.kotlin.services.pcs.model.NodeLifecycleActionsRequest
import aws.sdk.kotlin.services.pcs.model.NodeLifecycleScript
import aws.sdk.kotlin.services.pcs.model.NodeLifecycleStages
import aws.sdk.kotlin.services.pcs.model.OnError
import aws.sdk.kotlin.services.pcs.model.PurchaseOption
import aws.sdk.kotlin.services.pcs.model.QueueStatus
import aws.sdk.kotlin.services.pcs.model.SchedulerRequest
import aws.sdk.kotlin.services.pcs.model.ScriptCachingPolicy
import aws.sdk.kotlin.services.pcs.model.Size
import aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting
import aws.sdk.kotlin.services.pcs.model.SlurmRestRequest
import aws.sdk.kotlin.services.pcs.model.ThrottlingException
import aws.sdk.kotlin.services.pcs.model.UpdateClusterRequest
import aws.sdk.kotlin.services.pcs.model.UpdateClusterSlurmConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest
import aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest
import aws.sdk.kotlin.services.pcs.serde.CreateClusterOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.CreateClusterOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.CreateComputeNodeGroupOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.CreateComputeNodeGroupOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.CreateQueueOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.CreateQueueOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.GetClusterOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.GetClusterOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.GetComputeNodeGroupOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.GetComputeNodeGroupOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.UpdateClusterOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.UpdateClusterOperationSerializer
import aws.sdk.kotlin.services.pcs.serde.UpdateComputeNodeGroupOperationDeserializer
import aws.sdk.kotlin.services.pcs.serde.UpdateComputeNodeGroupOperationSerializer
import com.sun.net.httpserver.HttpServer
import example.send
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.ServiceStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class OperationsTest {
    private val service = ServiceStandIn(0).start()
    /**
     * The endpoint is built from the port the started service reports, so the tests do not depend
     * on a fixed port.
     */
    private val endpoint = "http://localhost:${service.port}/"
    /**
     * A single shared list lets the assertions compare the settings that come back against the
     * very value that was sent.
     */
    private val settings = listOf(SlurmCustomSetting { parameterName = "MaxJobCount"; parameterValue = "100" })

    @AfterAll
    fun stop() = service.stop()

    /**
     * The default name adds a random UUID, so clusters made by different tests on the shared
     * service differ in name; only one test passes a fixed name.
     */
    private fun createCluster(name: String = "c-" + UUID.randomUUID()): Cluster =
        send(endpoint, "CreateCluster", CreateClusterOperationSerializer(), CreateClusterOperationDeserializer(), CreateClusterRequest {
            clusterName = name
            scheduler = SchedulerRequest { type = "SLURM"; version = "24.11" }
            size = Size.Medium
            networking = NetworkingRequest { subnetIds = listOf("subnet-1"); securityGroupIds = listOf("sg-1") }
            slurmConfiguration = ClusterSlurmConfigurationRequest {
                scaleDownIdleTimeInSeconds = 600
                slurmCustomSettings = settings
                slurmRest = SlurmRestRequest { mode = "NONE" }
            }
        }).cluster!!

    /**
     * Creates a group named "group" in the given cluster with one instance type, on-demand
     * purchase, a 300-second idle time and one bootstrap script, values the create test checks
     * member by member.
     */
    private fun createGroup(cluster: Cluster): ComputeNodeGroup =
        send(endpoint, "CreateComputeNodeGroup", CreateComputeNodeGroupOperationSerializer(), CreateComputeNodeGroupOperationDeserializer(), CreateComputeNodeGroupRequest {
            clusterIdentifier = cluster.id
            computeNodeGroupName = "group"
            iamInstanceProfileArn = "arn:test:profile"
            instanceConfigs = listOf(InstanceConfig { instanceType = "c6i.xlarge" })
            subnetIds = listOf("subnet-1")
            purchaseOption = PurchaseOption.Ondemand
            slurmConfiguration = ComputeNodeGroupSlurmConfigurationRequest { scaleDownIdleTimeInSeconds = 300 }
            nodeLifecycleActions = NodeLifecycleActionsRequest {
                scriptCachingPolicy = ScriptCachingPolicy.NoCache
                stages = NodeLifecycleStages {
                    nodeBootstrapped = listOf(NodeLifecycleScript {
                        name = "setup"
                        executionPolicy = ExecutionPolicy.FirstBootOnly
                        onError = OnError.Terminate
                        arguments = listOf("-v")
                    })
                }
            }
        }).computeNodeGroup!!

    @Test
    fun createClusterReturnsWhatWasSentAndWhatTheServiceMade() {
        val cluster = createCluster("first")
        assertEquals("first", cluster.name)
        assertEquals(Size.Medium, cluster.size)
        assertEquals(listOf("sg-1"), cluster.networking?.securityGroupIds)
        assertEquals("24.11", cluster.scheduler?.version)
        assertEquals(settings, cluster.slurmConfiguration?.slurmCustomSettings)
        assertEquals("NONE", cluster.slurmConfiguration?.slurmRest?.mode)
        assertEquals(ClusterStatus.Active, cluster.status)
        // The ARN must end with the id, and the id must be non-empty. A fresh cluster is expected
        // to have equal createdAt and modifiedAt.
        assertTrue(cluster.arn.endsWith(cluster.id) && cluster.id.isNotEmpty())
        assertEquals(cluster.createdAt, cluster.modifiedAt)
        // The single endpoint's port is expected to be the service's own port, as a string.
        assertEquals(service.port.toString(), cluster.endpoints?.single()?.port)
        assertTrue(cluster.slurmConfiguration!!.authKey!!.secretArn!!.endsWith(cluster.id))
    }

    @Test
    fun getClusterByNameGivesTheCreatedCluster() {
        val cluster = createCluster()
        // Looks the cluster up by name rather than id, then compares the whole Cluster to the
        // created one.
        val got = send(endpoint, "GetCluster", GetClusterOperationSerializer(), GetClusterOperationDeserializer(), GetClusterRequest { clusterIdentifier = cluster.name })
        assertEquals(cluster, got.cluster)
    }

    @Test
    fun updateClusterReplacesTheSlurmMembersSent() {
        val cluster = createCluster()
        // Only scaleDownIdleTimeInSeconds is sent. The test checks that 1200 replaces 600, that
        // the custom settings from create are kept, and that createdAt does not move.
        val updated = send(endpoint, "UpdateCluster", UpdateClusterOperationSerializer(), UpdateClusterOperationDeserializer(), UpdateClusterRequest {
            clusterIdentifier = cluster.id
            slurmConfiguration = UpdateClusterSlurmConfigurationRequest { scaleDownIdleTimeInSeconds = 1200 }
        }).cluster!!
        assertEquals(1200, updated.slurmConfiguration?.scaleDownIdleTimeInSeconds)
        assertEquals(settings, updated.slurmConfiguration?.slurmCustomSettings)
        assertEquals(cluster.createdAt, updated.createdAt)
    }

    @Test
    fun createComputeNodeGroupReturnsWhatWasSentAndWhatTheServiceMade() {
        val cluster = createCluster()
        val group = createGroup(cluster)
        assertEquals(cluster.id, group.clusterId)
        assertEquals("group", group.name)
        assertEquals(ComputeNodeGroupStatus.Active, group.status)
        assertEquals("c6i.xlarge", group.instanceConfigs.single().instanceType)
        assertEquals(PurchaseOption.Ondemand, group.purchaseOption)
        assertEquals(300, group.slurmConfiguration?.scaleDownIdleTimeInSeconds)
        assertEquals(ScriptCachingPolicy.NoCache, group.nodeLifecycleActions?.scriptCachingPolicy)
        // Each !! fails the test if the stage list or one of its parent objects is missing; single
        // fails unless exactly one script came back.
        val script = group.nodeLifecycleActions!!.stages!!.nodeBootstrapped!!.single()
        // The four script members are packed into one list so that a single assertion reports them
        // all together.
        assertEquals(listOf("setup", ExecutionPolicy.FirstBootOnly, OnError.Terminate, listOf("-v")), listOf(script.name, script.executionPolicy, script.onError, script.arguments))
        assertTrue(group.arn.endsWith(group.id) && group.id.isNotEmpty())
    }

    @Test
    fun getComputeNodeGroupByNamesGivesTheCreatedGroup() {
        val cluster = createCluster()
        val group = createGroup(cluster)
        // Both identifiers are names here, whereas the update test uses ids.
        val got = send(endpoint, "GetComputeNodeGroup", GetComputeNodeGroupOperationSerializer(), GetComputeNodeGroupOperationDeserializer(), GetComputeNodeGroupRequest {
            clusterIdentifier = cluster.name
            computeNodeGroupIdentifier = group.name
        })
        assertEquals(group, got.computeNodeGroup)
    }

    @Test
    fun updateComputeNodeGroupReplacesTheMembersSent() {
        val cluster = createCluster()
        val group = createGroup(cluster)
        // Sends only the purchase option, spot options, scaling and lifecycle members.
        // instanceConfigs is not sent, so the last assertion checks that it survives unchanged
        // from create.
        val updated = send(endpoint, "UpdateComputeNodeGroup", UpdateComputeNodeGroupOperationSerializer(), UpdateComputeNodeGroupOperationDeserializer(), UpdateComputeNodeGroupRequest {
            clusterIdentifier = cluster.id
            computeNodeGroupIdentifier = group.id
            purchaseOption = PurchaseOption.Spot
            // spotOptions and scalingConfiguration use the builder-block form rather than plain
            // assignment.
            spotOptions { allocationStrategy = "lowest-price" }
            scalingConfiguration { minInstanceCount = 1; maxInstanceCount = 5 }
            nodeLifecycleActions = UpdateNodeLifecycleActionsRequest { scriptCachingPolicy = ScriptCachingPolicy.Cache }
        }).computeNodeGroup!!
        assertEquals(PurchaseOption.Spot, updated.purchaseOption)
        assertEquals("lowest-price", updated.spotOptions?.allocationStrategy)
        // The two counts are compared as one list, expected to be [1, 5].
        assertEquals(listOf(1, 5), listOf(updated.scalingConfiguration?.minInstanceCount, updated.scalingConfiguration?.maxInstanceCount))
        assertEquals(ScriptCachingPolicy.Cache, updated.nodeLifecycleActions?.scriptCachingPolicy)
        assertEquals(group.instanceConfigs, updated.instanceConfigs)
    }

    @Test
    fun createQueueReturnsWhatWasSentAndWhatTheServiceMade() {
        val cluster = createCluster()
        val group = createGroup(cluster)
        val queue = send(endpoint, "CreateQueue", CreateQueueOperationSerializer(), CreateQueueOperationDeserializer(), CreateQueueRequest {
            clusterIdentifier = cluster.name
            queueName = "batch"
            // The queue points at the group by id while naming the cluster by name.
            computeNodeGroupConfigurations = listOf(ComputeNodeGroupConfiguration { computeNodeGroupId = group.id })
            slurmConfiguration { slurmCustomSettings = settings }
        }).queue!!
        assertEquals("batch", queue.name)
        assertEquals(cluster.id, queue.clusterId)
        assertEquals(group.id, queue.computeNodeGroupConfigurations.single().computeNodeGroupId)
        assertEquals(settings, queue.slurmConfiguration?.slurmCustomSettings)
        assertEquals(QueueStatus.Active, queue.status)
        // As with clusters, a queue's ARN must end with its non-empty id.
        assertTrue(queue.arn.endsWith(queue.id) && queue.id.isNotEmpty())
    }

    @Test
    fun anErrorReplyWithoutABodyGivesTheExceptionItsHeaderNames() {
        // Binds an ephemeral port on the loopback address; a backlog of 0 leaves the backlog size
        // to the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") {
            // The error type travels only in this header, because the reply has no body to hold
            // it.
            it.responseHeaders.add("X-Amzn-ErrorType", "ThrottlingException")
            // A length of -1 makes HttpServer send no response body, so the deserializer sees a
            // 503 with nothing to parse.
            it.sendResponseHeaders(503, -1)
            it.close()
        }
        server.start()
        try {
            // The header value alone must select ThrottlingException and become its error code.
            val e = assertThrows<ThrottlingException> {
                send("http://localhost:${server.address.port}/", "GetCluster", GetClusterOperationSerializer(), GetClusterOperationDeserializer(), GetClusterRequest { clusterIdentifier = "any" })
            }
            assertEquals("ThrottlingException", e.sdkErrorMetadata.errorCode)
        } finally {
            server.stop(0)
        }
    }
}
