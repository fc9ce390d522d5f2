/*
 * Turns an incentives list response into domain incentive items, one per entity, in the same
 * order. Each item gets the summary fields and links, plus a subcategory id taken from the link
 * whose rel is "subcategory". The map method runs the loop and calls both link helpers for each
 * entity.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.incentive.IncentiveItemEntity;
import com.torreno.pokey.data.entity.incentive.LinkEntity;
import com.torreno.pokey.data.responses.IncentivesResponse;
import com.torreno.pokey.domain.model.incentive.IncentiveItem;
import com.torreno.pokey.domain.model.incentive.Link;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemEntityDataMapper {

    @Inject
    public ItemEntityDataMapper() {
    }

    public List<IncentiveItem> map(IncentivesResponse incentiveItemEntityList) {
        List<IncentiveItem> incentiveItemList = new ArrayList<>();
        // One builder is shared by every iteration. Each setter used here runs again for every
        // entity before build, so no entity keeps one of these fields from the previous entity.
        IncentiveItem.Companion.Builder itemIncentive = new IncentiveItem.Companion.Builder();
        for (IncentiveItemEntity incentiveEntity : incentiveItemEntityList.getIncentives()) {
            itemIncentive.id(incentiveEntity.getId())
                    .name(incentiveEntity.getName())
                    .points(incentiveEntity.getPoints())
                    .premium(incentiveEntity.getPremium())
                    .briefDescription(incentiveEntity.getBriefDescription())
                    .thumbnail(incentiveEntity.getThumbnail())
                    .subcategoryId(getSubcategoryId(incentiveEntity.getLinks()))
                    .links(mapLinks(incentiveEntity.getLinks()));
            incentiveItemList.add(itemIncentive.build());
        }
        return incentiveItemList;
    }

    private List<Link> mapLinks(List<LinkEntity> linksEntityList) {
        List<Link> linksList = new ArrayList<>();
        for (LinkEntity linkEntity :
                linksEntityList) {
            Link linkEntityDone = new Link(linkEntity.getHref(), linkEntity.getRel());
            linksList.add(linkEntityDone);
        }
        return linksList;
    }

    /**
     * For the first link whose rel is "subcategory", splits the href on "/" and returns the part
     * at index 4. For example, "/a/b/c/42" splits into "", "a", "b", "c", "42" and gives "42". An
     * href with fewer parts throws, a null rel throws, and no matching link gives an empty string.
     */
    private String getSubcategoryId(List<LinkEntity> linkEntityList){
        for (LinkEntity linkEntity :
                linkEntityList) {
            if (linkEntity.getRel().equals("subcategory")){
                // The subcategory id is the fifth "/"-separated part of the link
                String[] linkParts = linkEntity.getHref().split("/");
                return linkParts[4];
            }
        }
        return "";
    }
}
