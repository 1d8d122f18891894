/*
 * Checks that the current and the deprecated builder classes for the jobExecutions resource
 * produce matching requests. Each test builds a request with both classes and checks its method
 * and its URI under the latest protocol. For GET and BATCH_GET, each test also feeds a canned JSON
 * body to the request's own decoder. The last two tests loop over the six requests from
 * everyRequest to check that a resource name or options given to a constructor reach each one.
 */
package valrovik.rest;

import com.linkedin.data.template.StringArray;
import com.linkedin.r2.message.rest.RestResponseBuilder;
import com.linkedin.restli.client.ProtocolVersionOption;
import com.linkedin.restli.client.Request;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.RestliRequestOptionsBuilder;
import com.linkedin.restli.client.response.BatchKVResponse;
import com.linkedin.restli.client.uribuilders.RestliUriBuilderUtil;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.EntityResponse;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.RestConstants;
import com.linkedin.restli.internal.common.AllProtocolVersions;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Suppresses deprecation warnings from the older builder API, which the tests call throughout.
 */
@SuppressWarnings("deprecation")
public class JobExecutionsBuildersTest {

  /**
   * The batch test looks decoded results up by these constants, so the decoded keys must equal
   * them by value.
   */
  private static final ComplexResourceKey<JobExecutionQuery, EmptyRecord> NIGHTLY = key("nightly");
  private static final ComplexResourceKey<JobExecutionQuery, EmptyRecord> HOURLY = key("hourly");
  /**
   * Nightly maps to one id and hourly to two, so a mixed-up lookup fails.
   */
  private static final String BATCH_BODY =
      "{\"results\":{\"(jobName:nightly)\":{\"jobExecutionIds\":[\"n1\"]},\"(jobName:hourly)\":{\"jobExecutionIds\":[\"h1\",\"h2\"]}}}";

  private static ComplexResourceKey<JobExecutionQuery, EmptyRecord> key(String jobName) {
    // The EmptyRecord params are what put "$params:()" into every key in the expected URIs.
    return new ComplexResourceKey<>(new JobExecutionQuery().setJobName(jobName), new EmptyRecord());
  }

  private static String uri(Request<?> request) {
    // The latest protocol's key syntax, such as "(...)" and "List(...)", is what the expected
    // strings spell out.
    return RestliUriBuilderUtil.createUriBuilder(request, AllProtocolVersions.LATEST_PROTOCOL_VERSION).build().toString();
  }

  private static <T> T decode(Request<T> request, String body) throws Exception {
    // Wraps the body in a 200 response with a 2.0.0 protocol header and runs the request's own
    // decoder, so the test gets the same types a client would, then keeps only the entity.
    return request.getResponseDecoder().decodeResponse(new RestResponseBuilder().setStatus(200)
        .setHeader(RestConstants.HEADER_RESTLI_PROTOCOL_VERSION, "2.0.0")
        .setEntity(body.getBytes(StandardCharsets.UTF_8)).build()).getEntity();
  }

  private static void assertIds(JobExecutionQueryResult result, String... ids) {
    // StringArray equality goes element by element, so the ids must match in count and order.
    assertEquals(new StringArray(Arrays.asList(ids)), result.getJobExecutionIds());
  }

  /**
   * Gives one request per method from each class, and uses buildKV for the deprecated BATCH_GET so
   * that both batch requests return key-value responses.
   */
  private static List<Request<?>> everyRequest(JobExecutionsRequestBuilders current, JobExecutionsBuilders deprecated) {
    return Arrays.asList(
        current.get().id(NIGHTLY).build(), current.batchGet().ids(NIGHTLY).build(), current.options().build(),
        deprecated.get().id(NIGHTLY).build(), deprecated.batchGet().ids(NIGHTLY).buildKV(), deprecated.options().build());
  }

  @Test
  public void getAsksForOneJobAndReadsItsExecutionIds() throws Exception {
    String body = "{\"jobExecutionIds\":[\"e1\",\"e2\"]}";
    Request<JobExecutionQueryResult> current = new JobExecutionsRequestBuilders().get().id(NIGHTLY).build();
    Request<JobExecutionQueryResult> deprecated = new JobExecutionsBuilders().get().id(NIGHTLY).build();
    for (Request<JobExecutionQueryResult> request : Arrays.asList(current, deprecated)) {
      assertEquals(ResourceMethod.GET, request.getMethod());
      assertEquals("jobExecutions/($params:(),jobName:nightly)", uri(request));
      assertIds(decode(request, body), "e1", "e2");
    }
  }

  @Test
  public void batchGetAsksForEveryJobAndReadsEachResultByKey() throws Exception {
    Request<BatchKVResponse<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, EntityResponse<JobExecutionQueryResult>>> current =
        new JobExecutionsRequestBuilders().batchGet().ids(NIGHTLY, HOURLY).build();
    Request<BatchKVResponse<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, JobExecutionQueryResult>> deprecated =
        new JobExecutionsBuilders().batchGet().ids(NIGHTLY, HOURLY).buildKV();
    String expected = "jobExecutions?ids=List(($params:(),jobName:nightly),($params:(),jobName:hourly))";
    // Method and URI are checked through Request<?>, while decoding below is typed separately
    // because the two response types differ.
    for (Request<?> request : Arrays.asList(current, deprecated)) {
      assertEquals(ResourceMethod.BATCH_GET, request.getMethod());
      assertEquals(expected, uri(request));
    }
    BatchKVResponse<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, EntityResponse<JobExecutionQueryResult>> entities =
        decode(current, BATCH_BODY);
    // The current class wraps each value in an EntityResponse, which getEntity unwraps, whereas
    // the deprecated buildKV result holds the values directly.
    assertIds(entities.getResults().get(NIGHTLY).getEntity(), "n1");
    assertIds(entities.getResults().get(HOURLY).getEntity(), "h1", "h2");
    BatchKVResponse<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, JobExecutionQueryResult> values =
        decode(deprecated, BATCH_BODY);
    assertIds(values.getResults().get(NIGHTLY), "n1");
    assertIds(values.getResults().get(HOURLY), "h1", "h2");
  }

  @Test
  public void optionsAsksAboutTheResource() {
    for (Request<?> request : Arrays.asList(new JobExecutionsRequestBuilders().options().build(),
                                            new JobExecutionsBuilders().options().build())) {
      assertEquals(ResourceMethod.OPTIONS, request.getMethod());
      // OPTIONS takes no key, so its URI is just the resource name.
      assertEquals("jobExecutions", uri(request));
    }
  }

  @Test
  public void anotherResourceNameIsThePathOfEveryRequest() {
    // A name with a slash also exercises the split into path components checked below.
    JobExecutionsRequestBuilders current = new JobExecutionsRequestBuilders("jobs/executions");
    JobExecutionsBuilders deprecated = new JobExecutionsBuilders("jobs/executions");
    for (Request<?> request : everyRequest(current, deprecated)) {
      assertTrue(uri(request), uri(request).startsWith("jobs/executions"));
    }
    assertArrayEquals(new String[] {"jobs", "executions"}, deprecated.getPathComponents());
    // The static primary resource keeps its own name whatever name an instance was built with.
    assertEquals("jobExecutions", JobExecutionsRequestBuilders.getPrimaryResource());
    assertEquals("jobExecutions", JobExecutionsBuilders.getPrimaryResource());
  }

  @Test
  public void requestOptionsReachEveryRequest() {
    // A non-default option keeps the identity check meaningful, and assertSame requires that very
    // instance.
    RestliRequestOptions options = new RestliRequestOptionsBuilder().setProtocolVersionOption(ProtocolVersionOption.FORCE_USE_NEXT).build();
    JobExecutionsRequestBuilders current = new JobExecutionsRequestBuilders(options);
    JobExecutionsBuilders deprecated = new JobExecutionsBuilders("jobExecutions", options);
    for (Request<?> request : everyRequest(current, deprecated)) {
      assertSame(request.getMethod() + " options", options, request.getRequestOptions());
    }
    // The cast picks the options constructor, because a bare null would also match the String one;
    // a null value falls back to DEFAULT_OPTIONS.
    assertSame(RestliRequestOptions.DEFAULT_OPTIONS, new JobExecutionsBuilders((RestliRequestOptions) null).getRequestOptions());
  }
}
