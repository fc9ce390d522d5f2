/*
 * Converts domain shipping-contact field schemas into presentation schemas in the same order. Each
 * schema keeps its fallback label and mandatory flag, and its input kind is translated value by
 * value through mapInput.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.shippingcontact.Schema;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SchemaModelMapper extends ModelMapper<List<Schema>, List<com.torreno.pokey.presentation.model.shippingcontact.Schema>>{

    @Inject
    public SchemaModelMapper(){

    }

    @Override
    public List<com.torreno.pokey.presentation.model.shippingcontact.Schema> mapToPresentation(List<Schema> schemaDomainList) {
        List<com.torreno.pokey.presentation.model.shippingcontact.Schema> schemaUIList = new ArrayList<>();
        for(Schema schemaDomain :schemaDomainList){
            schemaUIList.add(new com.torreno.pokey.presentation.model.shippingcontact.Schema(schemaDomain.getLabelFallback(), schemaDomain.getMandatory(), mapInput(schemaDomain.getInput())));
        }
        return schemaUIList;
    }

    /**
     * FREE and BOTH map by name; every other constant, including LIST, becomes LIST, so a new
     * domain constant silently turns into LIST. A null input throws NullPointerException, because
     * switching on a null enum does.
     */
    private com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT mapInput(Schema.INPUT input) {
        switch (input){
            case FREE: return com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT.FREE;
            case BOTH: return com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT.BOTH;
            default: return com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT.LIST;
        }
    }
}
