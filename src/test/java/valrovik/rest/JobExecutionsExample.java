package valrovik.rest;

import com.linkedin.restli.client.Request;
import com.linkedin.restli.client.uribuilders.RestliUriBuilderUtil;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.internal.common.AllProtocolVersions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's example: builds a GET for the first job name, a BATCH_GET for all of them and an
 * OPTIONS request with each of the two builder classes, and prints each request's method and URI.
 */
@SuppressWarnings("deprecation")
public class JobExecutionsExample {

  public static void main(String[] args) {
    if (args.length == 0) {
      System.err.println("usage: JobExecutionsExample JOB_NAME [JOB_NAME ...]");
      System.exit(1);
    }
    List<ComplexResourceKey<JobExecutionQuery, EmptyRecord>> keys = new ArrayList<>();
    for (String jobName : args) {
      keys.add(new ComplexResourceKey<>(new JobExecutionQuery().setJobName(jobName), new EmptyRecord()));
    }
    JobExecutionsRequestBuilders current = new JobExecutionsRequestBuilders();
    JobExecutionsBuilders deprecated = new JobExecutionsBuilders();
    for (Request<?> request : Arrays.asList(
        current.get().id(keys.get(0)).build(), current.batchGet().ids(keys).build(), current.options().build(),
        deprecated.get().id(keys.get(0)).build(), deprecated.batchGet().ids(keys).buildKV(), deprecated.options().build())) {
      System.out.println(request.getMethod().name() + " "
          + RestliUriBuilderUtil.createUriBuilder(request, AllProtocolVersions.LATEST_PROTOCOL_VERSION).build());
    }
  }
}
