// The library's start: what a client does with these classes, run against the endpoint URL given as its argument.
package example

import aws.sdk.kotlin.services.pcs.model.AccountingRequest
import aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration
import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfigurationRequest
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
import aws.sdk.kotlin.services.pcs.model.PcsException
import aws.sdk.kotlin.services.pcs.model.PurchaseOption
import aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.SchedulerRequest
import aws.sdk.kotlin.services.pcs.model.ScriptCachingPolicy
import aws.sdk.kotlin.services.pcs.model.ScriptSource
import aws.sdk.kotlin.services.pcs.model.Size
import aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting
import aws.sdk.kotlin.services.pcs.model.SlurmRestRequest
import aws.sdk.kotlin.services.pcs.model.SpotOptions
import aws.sdk.kotlin.services.pcs.model.UpdateClusterRequest
import aws.sdk.kotlin.services.pcs.model.UpdateClusterSlurmConfigurationRequest
import aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest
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
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.UUID

/**
 * Created once when the file loads, and every send call reuses this client instance.
 */
private val client = HttpClient.newHttpClient()

// Serializes the request, names the operation in X-Amz-Target, sends it and hands the reply to the deserializer.
fun <I, O> send(endpoint: String, operation: String, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>, input: I): O {
    // The same ExecutionContext is passed to serialize and to deserialize, so anything the
    // serializer records there is visible when the reply is parsed.
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    // Set after serialization, so the target always reflects the operation argument; for example,
    // "GetCluster" becomes "ClusterService.GetCluster".
    request.headers["X-Amz-Target"] = "ClusterService.$operation"
    val outgoing = HttpRequest.newBuilder(URI.create(endpoint).resolve(request.url.path.encoded))
        .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
    // Copies every serialized header, including X-Amz-Target, onto the outgoing builder before
    // build() is called.
    request.headers.entries().forEach { (name, value) -> outgoing.header(name, value) }
    // Blocks the calling thread until the whole reply body has been read into a byte array.
    val reply = client.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
    val headers = Headers()
    // Keeps only the first value of each reply header, so a header sent several times reaches the
    // deserializer with one value.
    reply.headers().map().forEach { (name, values) -> headers[name] = values.first() }
    // Rebuilds the reply as the smithy runtime's response type, since that is what the
    // deserializer reads.
    val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(reply.body()))
    // Passes the original request and the rebuilt response together as one HttpCall, plus the body
    // bytes read back from it. Whatever the deserializer returns becomes send's result.
    return deserializer.deserialize(context, HttpCall(request, response), response.body.readAll())
}

/**
 * Runs a fixed sequence against one endpoint. It creates, reads and updates a cluster, then
 * creates, reads and updates a compute node group in it. Finally it creates a queue on that group
 * and looks up a cluster name this run never created.
 */
fun main(args: Array<String>) {
    // The endpoint must be the first argument; with no arguments this throws
    // ArrayIndexOutOfBoundsException before any request is sent.
    val endpoint = args[0]
    // One list shared by the cluster, the compute node group and the queue, so all three send the
    // same MaxJobCount setting.
    val settings = listOf(SlurmCustomSetting { parameterName = "MaxJobCount"; parameterValue = "10000" })
    // A PcsException from any step skips all remaining steps and is reported by the catch below.
    // Any other exception propagates out of main.
    try {
        // The response's cluster is nullable, and the trailing !! throws NullPointerException if
        // it is absent. The resulting cluster supplies the id and name used by every later call.
        val cluster = send(endpoint, "CreateCluster", CreateClusterOperationSerializer(), CreateClusterOperationDeserializer(), CreateClusterRequest {
            // Appends the first eight characters of a random UUID, for example "example-3f2a9c1d",
            // so separate runs produce different names.
            clusterName = "example-" + UUID.randomUUID().toString().take(8)
            scheduler = SchedulerRequest { type = "SLURM"; version = "24.11" }
            size = Size.Small
            networking = NetworkingRequest { subnetIds = listOf("subnet-0123"); securityGroupIds = listOf("sg-0123") }
            slurmConfiguration = ClusterSlurmConfigurationRequest {
                scaleDownIdleTimeInSeconds = 600
                slurmCustomSettings = settings
                accounting = AccountingRequest { mode = "STANDARD" }
                slurmRest = SlurmRestRequest { mode = "STANDARD" }
            }
            tags = mapOf("team" to "research")
        }).cluster!!
        println(cluster)
        // Looks the cluster up by its name, while the update, group and queue calls pass its id
        // instead.
        println(send(endpoint, "GetCluster", GetClusterOperationSerializer(), GetClusterOperationDeserializer(), GetClusterRequest { clusterIdentifier = cluster.name }))
        println(send(endpoint, "UpdateCluster", UpdateClusterOperationSerializer(), UpdateClusterOperationDeserializer(), UpdateClusterRequest {
            clusterIdentifier = cluster.id
            // Only the idle time changes here, from 600 to 1200 seconds; no other Slurm settings
            // are included in the update.
            slurmConfiguration = UpdateClusterSlurmConfigurationRequest { scaleDownIdleTimeInSeconds = 1200 }
        }))
        // Needs cluster.id, so it can only run once CreateCluster has returned. The trailing !! on
        // computeNodeGroup behaves like the one on cluster above.
        val group = send(endpoint, "CreateComputeNodeGroup", CreateComputeNodeGroupOperationSerializer(), CreateComputeNodeGroupOperationDeserializer(), CreateComputeNodeGroupRequest {
            clusterIdentifier = cluster.id
            computeNodeGroupName = "compute-1"
            iamInstanceProfileArn = "arn:example:iam::000000000000:instance-profile/compute"
            instanceConfigs = listOf(InstanceConfig { instanceType = "c6i.xlarge" })
            subnetIds = listOf("subnet-0123")
            // Spot purchasing is paired with the spotOptions allocation strategy set on the next
            // line.
            purchaseOption = PurchaseOption.Spot
            spotOptions = SpotOptions { allocationStrategy = "capacity-optimized" }
            // Creates the group with a range of zero to four instances; the update further down
            // raises it to one to eight.
            scalingConfiguration = ScalingConfigurationRequest { minInstanceCount = 0; maxInstanceCount = 4 }
            slurmConfiguration = ComputeNodeGroupSlurmConfigurationRequest { slurmCustomSettings = settings }
            // Attaches one script to the nodeReady stage with executionPolicy EveryBoot, onError
            // Continue, two arguments and an S3 URI as its source.
            nodeLifecycleActions = NodeLifecycleActionsRequest {
                scriptCachingPolicy = ScriptCachingPolicy.Cache
                stages = NodeLifecycleStages {
                    nodeReady = listOf(NodeLifecycleScript {
                        name = "mount-scratch"
                        executionPolicy = ExecutionPolicy.EveryBoot
                        onError = OnError.Continue
                        arguments = listOf("--size", "100")
                        scriptSource = ScriptSource { uri = "s3://example-bucket/mount-scratch.sh" }
                    })
                }
            }
        }).computeNodeGroup!!
        println(group)
        println(send(endpoint, "GetComputeNodeGroup", GetComputeNodeGroupOperationSerializer(), GetComputeNodeGroupOperationDeserializer(), GetComputeNodeGroupRequest {
            // Both identifiers are names here, whereas the update below passes the ids.
            clusterIdentifier = cluster.name
            computeNodeGroupIdentifier = group.name
        }))
        println(send(endpoint, "UpdateComputeNodeGroup", UpdateComputeNodeGroupOperationSerializer(), UpdateComputeNodeGroupOperationDeserializer(), UpdateComputeNodeGroupRequest {
            clusterIdentifier = cluster.id
            computeNodeGroupIdentifier = group.id
            // Replaces the 0 to 4 range set at creation with 1 to 8.
            scalingConfiguration { minInstanceCount = 1; maxInstanceCount = 8 }
        }))
        println(send(endpoint, "CreateQueue", CreateQueueOperationSerializer(), CreateQueueOperationDeserializer(), CreateQueueRequest {
            clusterIdentifier = cluster.id
            queueName = "batch"
            // Links the queue to the group by id, which is why the queue can only be created after
            // CreateComputeNodeGroup.
            computeNodeGroupConfigurations = listOf(ComputeNodeGroupConfiguration { computeNodeGroupId = group.id })
            slurmConfiguration { slurmCustomSettings = settings }
        }))
        // The result is not printed, so this call produces output only if it throws a PcsException
        // for the catch to report.
        send(endpoint, "GetCluster", GetClusterOperationSerializer(), GetClusterOperationDeserializer(), GetClusterRequest { clusterIdentifier = "no-such-cluster" })
    } catch (e: PcsException) {
        // Prints the thrown subtype's simple class name, the error code from its SDK error
        // metadata, and its message.
        println("${e::class.simpleName} (${e.sdkErrorMetadata.errorCode}): ${e.message}")
    }
}
