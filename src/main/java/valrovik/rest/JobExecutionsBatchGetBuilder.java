/*
 * Client-side builder for batch GET calls on the jobExecutions collection, keyed by complex keys
 * made of a JobExecutionQuery with EmptyRecord params and returning JobExecutionQueryResult
 * entities.
 */
package valrovik.rest;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BatchGetRequestBuilderBase;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Define BATCH_GET method. Base URI: /jobExecutions
 */
@Deprecated
public class JobExecutionsBatchGetBuilder extends BatchGetRequestBuilderBase<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, JobExecutionQueryResult, JobExecutionsBatchGetBuilder> {

  public JobExecutionsBatchGetBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    // The result record class is passed up explicitly, alongside the shared ResourceSpec and the
    // template chosen by the factory.
    super(baseUriTemplate, JobExecutionQueryResult.class, resourceSpec, requestOptions);
  }

}
