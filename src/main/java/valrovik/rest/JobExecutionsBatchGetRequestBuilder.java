/*
 * Client-side builder for batch GET calls on the jobExecutions collection, keyed by complex keys
 * of a JobExecutionQuery with EmptyRecord params, with JobExecutionQueryResult as the entity type.
 */
package valrovik.rest;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BatchGetEntityRequestBuilderBase;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Define BATCH_GET method. Base URI: /jobExecutions
 */
public class JobExecutionsBatchGetRequestBuilder extends BatchGetEntityRequestBuilderBase<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, JobExecutionQueryResult, JobExecutionsBatchGetRequestBuilder> {

  public JobExecutionsBatchGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    // Unlike JobExecutionsBatchGetBuilder, no result class is passed; the only type information
    // handed up is the resourceSpec, which names JobExecutionQueryResult as its value class.
    super(baseUriTemplate, resourceSpec, requestOptions);
  }

}
