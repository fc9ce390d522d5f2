/*
 * Turns a CountrySchemaResponse into a list of domain Schema entries, one per schema entity in
 * order. Each entry copies the label fallback and mandatory flag and translates the input enum
 * through mapInput.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.shippingcontact.SchemaEntity;
import com.torreno.pokey.data.responses.CountrySchemaResponse;
import com.torreno.pokey.domain.model.shippingcontact.Schema;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountrySchemaDataMapper implements
    DataMapper<CountrySchemaResponse, List<Schema>> {

  @Inject
  public CountrySchemaDataMapper() {
  }

  @Override
  public List<Schema> map(CountrySchemaResponse countrySchemaResponse) {

    List<Schema> schema = new ArrayList<>();
    for (SchemaEntity schemaEntity : countrySchemaResponse.getSchema()) {
      schema.add(new Schema(
          schemaEntity.getLabelFallback(),
          schemaEntity.getMandatory(),
          mapInput(schemaEntity.getInput())
      ));
    }
    return schema;
  }

  /**
   * FREE and BOTH map to their namesakes; LIST and any other constant fall through to LIST, while
   * a null input makes the switch throw NullPointerException.
   */
  private Schema.INPUT mapInput(SchemaEntity.INPUT input) {
    switch (input) {
      case FREE:
        return Schema.INPUT.FREE;
      case BOTH:
        return Schema.INPUT.BOTH;
      case LIST:
      default:
        return Schema.INPUT.LIST;
    }
  }
}
