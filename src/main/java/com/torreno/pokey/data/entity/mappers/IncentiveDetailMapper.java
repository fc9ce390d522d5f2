/*
 * Converts an incentive detail response into one of the domain detail types: the class string
 * picks gift, draw or donation, and for donations the extra info picks either an objective variant
 * or a unit variant. The public map call hands off to one builder method per kind. Each builder
 * fills the shared fields the same way and passes nested parts to small helpers for links,
 * restrictions, redeem options, tabs and the super title. The mapper holds no fields, so one
 * instance can serve any number of responses. Any other class string, or a donation without extra
 * info, yields null rather than an exception.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.incentive.ExtraInfoEntity;
import com.torreno.pokey.data.entity.incentive.LinkEntity;
import com.torreno.pokey.data.entity.incentive.RedeemCellphoneNumberEntity;
import com.torreno.pokey.data.entity.incentive.RedeemOptionsEntity;
import com.torreno.pokey.data.entity.incentive.RedeemSelectorEntity;
import com.torreno.pokey.data.entity.incentive.RestrictionsEntity;
import com.torreno.pokey.data.responses.IncentiveDetailResponse;
import com.torreno.pokey.data.responses.TabItemEntity;
import com.torreno.pokey.domain.model.incentive.Link;
import com.torreno.pokey.domain.model.incentive.detail.DonationDetail;
import com.torreno.pokey.domain.model.incentive.detail.DonationObjective;
import com.torreno.pokey.domain.model.incentive.detail.DonationUnit;
import com.torreno.pokey.domain.model.incentive.detail.DrawDetail;
import com.torreno.pokey.domain.model.incentive.detail.ExtraInfo;
import com.torreno.pokey.domain.model.incentive.detail.GiftDetail;
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemDetail;
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemTab;
import com.torreno.pokey.domain.model.incentive.detail.RedeemCellphoneNumber;
import com.torreno.pokey.domain.model.incentive.detail.RedeemOptions;
import com.torreno.pokey.domain.model.incentive.detail.RedeemSelector;
import com.torreno.pokey.domain.model.incentive.detail.Restrictions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class IncentiveDetailMapper {

    @Inject
    public IncentiveDetailMapper() {
    }

    /**
     * The switch has no default and the result starts as null, so any class string other than the
     * exact upper-case "GIFT", "DRAW" or "DONATION" returns null, and callers must handle that. A
     * null class string makes the switch itself throw a NullPointerException.
     */
    public IncentiveItemDetail map(IncentiveDetailResponse detail) {
        IncentiveItemDetail incentiveItemDetail = null;
        switch (detail.getClassString()) {
            case "GIFT":
                incentiveItemDetail = mapGift(detail);
                break;
            case "DRAW":
                incentiveItemDetail = mapDraw(detail);
                break;
            case "DONATION":
                incentiveItemDetail = mapDonation(detail);
                break;
        }
        return incentiveItemDetail;
    }

    /**
     * Builds a gift from the common fields only. Links and tabs go straight into loops, so a null
     * list there throws. A null restrictions block, null redeem options or null extra info are
     * handled by their helpers without throwing.
     */
    private GiftDetail mapGift(IncentiveDetailResponse detail) {
        GiftDetail.Companion.Builder incentiveItemDetail = new GiftDetail.Companion.Builder();
        return incentiveItemDetail.id(detail.getId())
                .name(detail.getName())
                .points(detail.getPoints())
                .premium(detail.getPremium())
                .links(mapLinks(detail.getLinks()))
                .briefDescription(detail.getBriefDescription())
                .fullDescription(detail.getFullDescription())
                .hasStock(detail.getHasStock())
                .moreInfo(detail.getMoreInfo())
                .redeemLimitOfOneReached(detail.getRedeemLimitOfOneReached())
                .restrictions(mapRestrictions(detail.getRestrictions()))
                .status(detail.getStatus())
                .type(detail.getType())
                .subclass(detail.getSubclass())
                .redeemOptions(mapRedeemOptions(detail.getRedeemOptions()))
                .superTitle(mapSuperTitle(detail.getExtraInfo()))
                .tabs(mapTabs(detail.getTabs()))
                .build();
    }

    private DrawDetail mapDraw(IncentiveDetailResponse detail) {
        DrawDetail.Companion.Builder incentiveItemDetail = new DrawDetail.Companion.Builder();
        // The draw date and rules are read from the nested draw detail before anything else. A
        // DRAW response whose draw detail is null therefore throws a NullPointerException instead
        // of producing a partial draw.
        return incentiveItemDetail.drawDate(detail.getDrawDetail().getDrawDate())
                .drawRules(detail.getDrawDetail().getDrawRules())
                .id(detail.getId())
                .name(detail.getName())
                .points(detail.getPoints())
                .premium(detail.getPremium())
                .links(mapLinks(detail.getLinks()))
                .briefDescription(detail.getBriefDescription())
                .fullDescription(detail.getFullDescription())
                .hasStock(detail.getHasStock())
                .moreInfo(detail.getMoreInfo())
                .redeemLimitOfOneReached(detail.getRedeemLimitOfOneReached())
                .restrictions(mapRestrictions(detail.getRestrictions()))
                .type(detail.getType())
                .subclass(detail.getSubclass())
                .redeemOptions(mapRedeemOptions(detail.getRedeemOptions()))
                .status(detail.getStatus())
                .superTitle(mapSuperTitle(detail.getExtraInfo()))
                .tabs(mapTabs(detail.getTabs()))
                .build();
    }

    /**
     * Reads the super title only when extra info exists. Missing extra info gives a null title
     * instead of an exception, so gifts, draws and unit donations can map responses that carry no
     * extra info.
     */
    private String mapSuperTitle(@Nullable ExtraInfoEntity extraInfo) {
        return extraInfo != null ? extraInfo.getSuperTitle() : null;
    }

    private DonationDetail mapDonation(IncentiveDetailResponse detail) {

        // Without extra info no donation variant can be chosen, so the method falls through to
        // return null.
        if (detail.getExtraInfo() != null) {
            // The presence of objective info selects the variant. For example, extra info with
            // objective info set yields a DonationObjective carrying percentage raised, numerical
            // goal and total people; otherwise the units branch runs.
            if (detail.getExtraInfo().getObjectiveInfo() != null) {
                DonationObjective.Companion.Builder incentiveItemDetail = new DonationObjective.Companion.Builder();
                // Extra info is already known to be non-null here, so its super title and remote
                // provider fields are read from it directly instead of through mapSuperTitle.
                return incentiveItemDetail.percentageRaised(detail.getExtraInfo().getObjectiveInfo().getPercentageRaised())
                        .numericalGoal(detail.getExtraInfo().getObjectiveInfo().getNumericalGoal())
                        .totalPeople(detail.getExtraInfo().getObjectiveInfo().getTotalPeople())
                        .superTitle(detail.getExtraInfo().getSuperTitle())
                        .remoteProvider(detail.getExtraInfo().getRemoteProvider())
                        .remoteProviderReachable(detail.getExtraInfo().getRemoteProviderReachable())
                        .id(detail.getId())
                        .name(detail.getName())
                        .points(detail.getPoints())
                        .premium(detail.getPremium())
                        .links(mapLinks(detail.getLinks()))
                        .briefDescription(detail.getBriefDescription())
                        .fullDescription(detail.getFullDescription())
                        .hasStock(detail.getHasStock())
                        .moreInfo(detail.getMoreInfo())
                        .redeemLimitOfOneReached(detail.getRedeemLimitOfOneReached())
                        .restrictions(mapRestrictions(detail.getRestrictions()))
                        .type(detail.getType())
                        .subclass(detail.getSubclass())
                        .redeemOptions(mapRedeemOptions(detail.getRedeemOptions()))
                        .status(detail.getStatus())
                        .tabs(mapTabs(detail.getTabs()))
                        .build();
            } else {
                // This branch assumes units info is present whenever objective info is absent.
                // Extra info that has neither throws a NullPointerException on the next call.
                DonationUnit.Companion.Builder incentiveItemDetail = new DonationUnit.Companion.Builder();
                return incentiveItemDetail.totalUnits(detail.getExtraInfo().getUnitsInfo().getTotalUnits())
                        .iconUrl(detail.getExtraInfo().getUnitsInfo().getIconUrl())
                        .remoteProvider(detail.getExtraInfo().getRemoteProvider())
                        .remoteProviderReachable(detail.getExtraInfo().getRemoteProviderReachable())
                        .id(detail.getId())
                        .name(detail.getName())
                        .points(detail.getPoints())
                        .premium(detail.getPremium())
                        .links(mapLinks(detail.getLinks()))
                        .briefDescription(detail.getBriefDescription())
                        .fullDescription(detail.getFullDescription())
                        .hasStock(detail.getHasStock())
                        .moreInfo(detail.getMoreInfo())
                        .redeemLimitOfOneReached(detail.getRedeemLimitOfOneReached())
                        .restrictions(mapRestrictions(detail.getRestrictions()))
                        .type(detail.getType())
                        .subclass(detail.getSubclass())
                        .redeemOptions(mapRedeemOptions(detail.getRedeemOptions()))
                        .status(detail.getStatus())
                        .superTitle(mapSuperTitle(detail.getExtraInfo()))
                        .tabs(mapTabs(detail.getTabs()))
                        .build();
            }
        }
        // Reached only when extra info is null; map passes this null on to its caller unchanged.
        return null;
    }

    /**
     * Copies the six tab fields, in constructor order, into a new list that keeps the source
     * order. Unlike the redeem helpers there is no null check, so a null tabs list throws.
     */
    private List<IncentiveItemTab> mapTabs(List<TabItemEntity> tabs) {
        List<IncentiveItemTab> tabList = new ArrayList<>();
        for (TabItemEntity tabItemEntity : tabs) {
            IncentiveItemTab tabItem = new IncentiveItemTab(tabItemEntity.getTabTipo(), tabItemEntity.getLocale(), tabItemEntity.getTitulo(), tabItemEntity.getContent(), tabItemEntity.getVideo(), tabItemEntity.getImageUrl());
            tabList.add(tabItem);
        }
        return tabList;
    }

    /**
     * Keeps each link's href and rel in source order. An empty list gives an empty list, and a
     * null list throws.
     */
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
     * A missing restrictions block stays null, so domain details may carry null restrictions.
     */
    private Restrictions mapRestrictions(RestrictionsEntity restrictionsEntity) {
        if (restrictionsEntity != null)
            return new Restrictions(restrictionsEntity.getMaxUnitsRedeem(), restrictionsEntity.getOnlyOnceRedeem());
        else return null;
    }

    private RedeemOptions mapRedeemOptions(RedeemOptionsEntity redeemOptionsEntity) {
        // Missing redeem options never become null. The fallback is an object holding two empty
        // lists, so consumers can iterate selectors and phone numbers without checking for null.
        return redeemOptionsEntity != null ? new RedeemOptions(mapRedeemSelector(redeemOptionsEntity.getRedeemSelector()), mapRedeemCellphoneNumber(redeemOptionsEntity.getRedeemCellphoneNumber())) : new RedeemOptions(new ArrayList<RedeemSelector>(), new ArrayList<RedeemCellphoneNumber>());
    }

    private List<RedeemCellphoneNumber> mapRedeemCellphoneNumber(List<RedeemCellphoneNumberEntity> redeemCellphoneNumberEntities) {
        List<RedeemCellphoneNumber> redeemCellphoneNumbers = new ArrayList<>();
        // A null list maps to an empty list, matching the fallback used when the whole redeem
        // options block is missing.
        if (redeemCellphoneNumberEntities != null)
            for (RedeemCellphoneNumberEntity redeemCellphoneNumberEntity :
                    redeemCellphoneNumberEntities) {
                redeemCellphoneNumbers.add(new RedeemCellphoneNumber(redeemCellphoneNumberEntity.getId(), redeemCellphoneNumberEntity.getTitle(), redeemCellphoneNumberEntity.getMandatory()));
            }
        return redeemCellphoneNumbers;
    }

    private List<RedeemSelector> mapRedeemSelector(List<RedeemSelectorEntity> redeemSelectorEntities) {
        List<RedeemSelector> redeemSelectors = new ArrayList<>();
        // Follows the same null-to-empty rule as the phone-number helper. Each selector's options
        // are passed on as the entity returns them.
        if (redeemSelectorEntities != null)
            for (RedeemSelectorEntity redeemSelectorEntity :
                    redeemSelectorEntities) {
                redeemSelectors.add(new RedeemSelector(redeemSelectorEntity.getId(), redeemSelectorEntity.getTitle(), redeemSelectorEntity.getMandatory(), redeemSelectorEntity.getOptions()));
            }
        return redeemSelectors;
    }

    /**
     * Maps the remote provider, its reachability flag and the super title into an ExtraInfo; null
     * input gives null output.
     */
    private ExtraInfo mapExtraInfo(ExtraInfoEntity extraInfoEntity) {
        if (extraInfoEntity != null)
            return new ExtraInfo(extraInfoEntity.getRemoteProvider(), extraInfoEntity.getRemoteProviderReachable(), extraInfoEntity.getSuperTitle());
        else return null;
    }
}
