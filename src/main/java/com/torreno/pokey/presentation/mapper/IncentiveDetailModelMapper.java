/*
 * Turns one domain incentive detail into the presentation detail for its kind: a gift, a draw, or
 * a donation by units or by objective. mapToPresentation checks the runtime type and hands off to
 * one builder per kind. Each builder copies the fields every kind shares in the same order and
 * sends status, restrictions, links, redeem options and tabs through the same private helpers, so
 * a change to a helper changes every kind. The mapper keeps no state between calls. Redeem options
 * may be null, but status, restrictions, links and tabs must be non-null or mapping throws
 * NullPointerException.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.incentive.Link;
import com.torreno.pokey.domain.model.incentive.detail.DonationDetail;
import com.torreno.pokey.domain.model.incentive.detail.DonationObjective;
import com.torreno.pokey.domain.model.incentive.detail.DonationUnit;
import com.torreno.pokey.domain.model.incentive.detail.DrawDetail;
import com.torreno.pokey.domain.model.incentive.detail.GiftDetail;
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemDetail;
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemTab;
import com.torreno.pokey.domain.model.incentive.detail.RedeemCellphoneNumber;
import com.torreno.pokey.domain.model.incentive.detail.RedeemSelector;
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt;
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt;
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt;
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt;
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail;
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI;
import com.torreno.pokey.presentation.model.incentive.detail.RedeemOptions;
import com.torreno.pokey.presentation.model.incentive.detail.Restrictions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps an IncentiveItemDetail to an IncentiveDetail through the ModelMapper contract, so callers
 * can depend on the base type.
 */
public class IncentiveDetailModelMapper extends ModelMapper<IncentiveItemDetail, IncentiveDetail> {

    @Inject
    public IncentiveDetailModelMapper() {

    }

    @Override
    public IncentiveDetail mapToPresentation(IncentiveItemDetail incentiveDomainDetail) {
        // Null is rejected at once with IllegalArgumentException rather than letting a builder
        // fail partway with a NullPointerException.
        if (incentiveDomainDetail == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // GiftDetail is tested first and DrawDetail second; every other type is cast to
        // DonationDetail, so a subtype that is not a donation fails here with ClassCastException.
        // mapGift takes the base type because it reads only base getters.
        if (incentiveDomainDetail instanceof GiftDetail)
            return mapGift(incentiveDomainDetail);
        else if (incentiveDomainDetail instanceof DrawDetail)
            return mapDraw((DrawDetail) incentiveDomainDetail);
        else
            return mapDonation((DonationDetail) incentiveDomainDetail);
    }

    private IncentiveDetail mapDonation(DonationDetail domainDonationDetail) {
        // A DonationUnit is mapped as such; any other DonationDetail is cast to DonationObjective
        // and throws ClassCastException if it is not one.
        if (domainDonationDetail instanceof DonationUnit) {
            DonationUnit domainDonationUnit = (DonationUnit) domainDonationDetail;
            // Arguments are positional. The 17 shared fields run from id to tabs, then the unit
            // adds remote provider, its reachability, total units and icon URL, giving 21 in all,
            // so the order must match the DonationUnitKt constructor exactly.
            return new DonationUnitKt(domainDonationUnit.getId()
                    , domainDonationUnit.getName()
                    , domainDonationUnit.getBriefDescription()
                    , domainDonationUnit.getFullDescription()
                    , domainDonationUnit.getPoints()
                    , domainDonationUnit.getType()
                    , domainDonationUnit.getSubclass()
                    , mapStatus(domainDonationUnit.getStatus())
                    , domainDonationUnit.getHasStock()
                    , domainDonationUnit.isPremium()
                    , domainDonationUnit.getRedeemLimitOfOneReached()
                    , mapRestrictions(domainDonationUnit.getRestrictions())
                    , domainDonationUnit.getMoreInfo()
                    , mapThumbnail(domainDonationUnit.getLinks())
                    , mapRedeemOptions(domainDonationUnit.getRedeemOptions())
                    , domainDonationUnit.getSuperTitle()
                    , mapTabs(domainDonationUnit.getTabs())
                    , domainDonationUnit.getRemoteProvider()
                    , domainDonationUnit.getRemoteProviderReachable()
                    , domainDonationUnit.getTotalUnits()
                    , domainDonationUnit.getIconUrl());
        } else {
            // An objective exposes fundraising progress rather than a unit count.
            DonationObjective domainDonationObjetive = (DonationObjective) domainDonationDetail;
            // After the same 17 shared fields come percentage raised, numerical goal and total
            // people, then remote provider and reachability, giving 22 arguments. Note that the
            // provider fields come last here, whereas a unit places them before its own fields.
            return new DonationObjectiveKt(domainDonationObjetive.getId()
                    , domainDonationObjetive.getName()
                    , domainDonationObjetive.getBriefDescription()
                    , domainDonationObjetive.getFullDescription()
                    , domainDonationObjetive.getPoints()
                    , domainDonationObjetive.getType()
                    , domainDonationObjetive.getSubclass()
                    , mapStatus(domainDonationObjetive.getStatus())
                    , domainDonationObjetive.getHasStock()
                    , domainDonationObjetive.isPremium()
                    , domainDonationObjetive.getRedeemLimitOfOneReached()
                    , mapRestrictions(domainDonationObjetive.getRestrictions())
                    , domainDonationObjetive.getMoreInfo()
                    , mapThumbnail(domainDonationObjetive.getLinks())
                    , mapRedeemOptions(domainDonationObjetive.getRedeemOptions())
                    , domainDonationObjetive.getSuperTitle()
                    , mapTabs(domainDonationObjetive.getTabs())
                    , domainDonationObjetive.getPercentageRaised()
                    , domainDonationObjetive.getNumericalGoal()
                    , domainDonationObjetive.getTotalPeople()
                    , domainDonationObjetive.getRemoteProvider()
                    , domainDonationObjetive.getRemoteProviderReachable());
        }
    }

    private IncentiveDetail mapDraw(DrawDetail drawDetail) {
        // A draw adds only its draw date and rules after the 17 shared fields, giving 19
        // arguments.
        return new DrawDetailKt(drawDetail.getId()
                , drawDetail.getName()
                , drawDetail.getBriefDescription()
                , drawDetail.getFullDescription()
                , drawDetail.getPoints()
                , drawDetail.getType()
                , drawDetail.getSubclass()
                , mapStatus(drawDetail.getStatus())
                , drawDetail.getHasStock()
                , drawDetail.isPremium()
                , drawDetail.getRedeemLimitOfOneReached()
                , mapRestrictions(drawDetail.getRestrictions())
                , drawDetail.getMoreInfo()
                , mapThumbnail(drawDetail.getLinks())
                , mapRedeemOptions(drawDetail.getRedeemOptions())
                , drawDetail.getSuperTitle()
                , mapTabs(drawDetail.getTabs())
                , drawDetail.getDrawDate()
                , drawDetail.getDrawRules());
    }

    private IncentiveDetail mapGift(IncentiveItemDetail incentiveDomainDetail) {
        // A gift carries only the 17 shared fields, which is why this builder can accept the base
        // IncentiveItemDetail without a cast.
        return new GiftDetailKt(incentiveDomainDetail.getId()
                , incentiveDomainDetail.getName()
                , incentiveDomainDetail.getBriefDescription()
                , incentiveDomainDetail.getFullDescription()
                , incentiveDomainDetail.getPoints()
                , incentiveDomainDetail.getType()
                , incentiveDomainDetail.getSubclass()
                , mapStatus(incentiveDomainDetail.getStatus())
                , incentiveDomainDetail.getHasStock()
                , incentiveDomainDetail.isPremium()
                , incentiveDomainDetail.getRedeemLimitOfOneReached()
                , mapRestrictions(incentiveDomainDetail.getRestrictions())
                , incentiveDomainDetail.getMoreInfo()
                , mapThumbnail(incentiveDomainDetail.getLinks())
                , mapRedeemOptions(incentiveDomainDetail.getRedeemOptions())
                , incentiveDomainDetail.getSuperTitle()
                , mapTabs(incentiveDomainDetail.getTabs()));
    }

    /**
     * Builds one UI tab per domain tab and keeps their order. An empty list gives an empty list,
     * and a null list throws NullPointerException.
     */
    private List<IncentiveItemTabUI> mapTabs(List<IncentiveItemTab> tabs) {
        List<IncentiveItemTabUI> tabList = new ArrayList<>();
        for (IncentiveItemTab tab : tabs) {
            // Constructor order is tab type, locale, title, content, video, then image URL.
            tabList.add(new IncentiveItemTabUI(tab.getTabTipo(), tab.getLocale(), tab.getTitulo(), tab.getContent(), tab.getVideo(), tab.getImageUrl()));
        }

        return tabList;
    }

    private Restrictions mapRestrictions(com.torreno.pokey.domain.model.incentive.detail.Restrictions domainRestrictions) {
        // Copies the maximum units per redemption and the redeem-only-once flag as they are,
        // without checks.
        return new Restrictions(domainRestrictions.getMaxUnitsRedeem(), domainRestrictions.getOnlyOnceRedeem());
    }

    /**
     * The first link whose rel is exactly "detail-image" supplies the thumbnail. For example,
     * links [rel "self", rel "detail-image" href "a.png"] give "a.png". A link with a null rel
     * throws NullPointerException, because getRel() is called before equals.
     */
    private String mapThumbnail(List<Link> links) {
        for (Link link : links) {
            if (link.getRel().equals("detail-image"))
                return link.getHref();
        }
        // With no matching link the result is an empty string rather than null, so the UI always
        // receives a String.
        return "";
    }

    /**
     * Matching is exact and case-sensitive: "ACTIVE" and "INACTIVE" map by name, while every other
     * string falls through to DISCONTINUED. For example, "active" or "PAUSED" both give
     * DISCONTINUED. A null status throws NullPointerException.
     */
    private IncentiveDetail.STATUS mapStatus(String status) {
        if (status.equals("ACTIVE"))
            return IncentiveDetail.STATUS.ACTIVE;
        if (status.equals("INACTIVE"))
            return IncentiveDetail.STATUS.INACTIVE;
        else
            return IncentiveDetail.STATUS.DISCONTINUED;
    }

    private RedeemOptions mapRedeemOptions(com.torreno.pokey.domain.model.incentive.detail.RedeemOptions redeemOptionsDomain) {
        // Null options still produce a RedeemOptions with two empty lists, so the UI can iterate
        // without null checks.
        if (redeemOptionsDomain != null) {
            return new RedeemOptions(mapRedeemSelector(redeemOptionsDomain.getRedeemSelector()), mapRedeemCellphoneNumber(redeemOptionsDomain.getRedeemCellphoneNumber()));
        } else {
            return new RedeemOptions(new ArrayList<>(), new ArrayList<>());
        }
    }

    /**
     * A null list gives an empty list. Otherwise each entry keeps its position, along with its id,
     * title and mandatory flag.
     */
    private List<com.torreno.pokey.presentation.model.incentive.detail.RedeemCellphoneNumber> mapRedeemCellphoneNumber(List<RedeemCellphoneNumber> redeemCellphoneNumberDomainList) {
        List<com.torreno.pokey.presentation.model.incentive.detail.RedeemCellphoneNumber> redeemCellphoneNumberUIList = new ArrayList<>();
        if (redeemCellphoneNumberDomainList != null) {
            for (RedeemCellphoneNumber redeemCellphoneNumberDomain : redeemCellphoneNumberDomainList) {
                redeemCellphoneNumberUIList.add(new com.torreno.pokey.presentation.model.incentive.detail.RedeemCellphoneNumber(redeemCellphoneNumberDomain.getId(), redeemCellphoneNumberDomain.getTitle(), redeemCellphoneNumberDomain.getMandatory()));
            }
        }
        return redeemCellphoneNumberUIList;
    }

    /**
     * Works like the cellphone-number mapping, but each selector also carries its list of options,
     * passed through as returned by getOptions().
     */
    private List<com.torreno.pokey.presentation.model.incentive.detail.RedeemSelector> mapRedeemSelector(List<RedeemSelector> redeemSelectorDomainList) {
        List<com.torreno.pokey.presentation.model.incentive.detail.RedeemSelector> redeemSelectorUIList = new ArrayList<>();
        if (redeemSelectorDomainList != null) {
            for (RedeemSelector redeemSelectorDomain : redeemSelectorDomainList) {
                redeemSelectorUIList.add(new com.torreno.pokey.presentation.model.incentive.detail.RedeemSelector(redeemSelectorDomain.getId(), redeemSelectorDomain.getTitle(), redeemSelectorDomain.getMandatory(), redeemSelectorDomain.getOptions()));
            }
        }
        return redeemSelectorUIList;
    }
}
