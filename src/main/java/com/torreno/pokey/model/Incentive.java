/*
 * Holds a catalog incentive redeemable for points. The constructor initialises only the basic
 * fields: categories, id, name, points, mystery/premium flags, reference and thumbnail. The detail
 * fields stay null or zero until set. isPhysical, isVirtualIncentive and isDonacionIncentive
 * compare type, so they return false while type is null. isDrawIncentive depends only on
 * uriBasesSorteo, not on type.
 */
package com.torreno.pokey.model;

import java.util.ArrayList;

public class Incentive {

	private ArrayList<String> categoriesList;
	private String id;
	private boolean mystery;
	private String name;
	private int points;
	private boolean premium;
	private String reference;
	private String thumbId;
	private boolean buyable;

	/**
	 * These detail fields are not initialised by the constructor, so callers must handle null
	 * before they are set.
	 */
	private String description;
	private ArrayList<Field> fields;
	private String imageId;
	private RemoteIncentiveStatus remoteIncentiveStatus;
	private String slogan;
	private String state;
	private ArrayList<Tab> tabs;
	private Type type;
	/**
	 * 0 while unset, since the constructor leaves it alone.
	 */
	private int maxUnitsPerRedeem;
	private boolean onlyOnceRedeem;
	private String uriBasesSorteo;

	public enum Type {
		OBJETO, VIRTUAL, ECONOMICO, ECONOMICO_CONTADO, VIRTUAL_REGALO_PUNTOS, DONACIONES, OBJETO_SIN_ENVIO, VIRTUAL_GENERACION
	}

	/**
	 * buyable and onlyOnceRedeem start false, and maxUnitsPerRedeem starts 0, by Java defaults.
	 */
	public Incentive() {
		setCategoriesList(new ArrayList<String>());
		setId("");
		setMystery(false);
		setName("");
		setPoints(0);
		setPremium(false);
		setReference("");
		setThumbId("");
	}

	public ArrayList<String> getCategoriesList() {
		return categoriesList;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through this object.
	 */
	public void setCategoriesList(ArrayList<String> categoriesList) {
		this.categoriesList = categoriesList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isMystery() {
		return mystery;
	}

	public void setMystery(boolean mystery) {
		this.mystery = mystery;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(boolean premium) {
		this.premium = premium;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getThumbId() {
		return thumbId;
	}

	public void setThumbId(String thumbId) {
		this.thumbId = thumbId;
	}

	public boolean isBuyable() {
		return buyable;
	}

	public void setBuyable(boolean buyable) {
		this.buyable = buyable;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<Field> getFields() {
		return fields;
	}

	public void setFields(ArrayList<Field> fields) {
		this.fields = fields;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public ArrayList<Tab> getTabs() {
		return tabs;
	}

	public void setTabs(ArrayList<Tab> tabs) {
		this.tabs = tabs;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Both OBJETO and OBJETO_SIN_ENVIO count as physical; every other type, or null, gives false.
	 */
	public boolean isPhysical() {
		return (type == Type.OBJETO || type == Type.OBJETO_SIN_ENVIO);

	}

	public int getMaxUnitsPerRedeem() {
		return maxUnitsPerRedeem;
	}

	public boolean isOnlyOnceRedeem() {
		return onlyOnceRedeem;
	}

	public void setMaxUnitsPerRedeem(int maxUnitsPerRedeem) {
		this.maxUnitsPerRedeem = maxUnitsPerRedeem;
	}

	public void setOnlyOnceRedeem(boolean onlyOnceRedeem) {
		this.onlyOnceRedeem = onlyOnceRedeem;
	}

	public String getUriBasesSorteo() {
		return uriBasesSorteo;
	}

	public void setUriBasesSorteo(String uriBasesSorteo) {
		this.uriBasesSorteo = uriBasesSorteo;
	}

	public RemoteIncentiveStatus getRemoteIncentiveStatus() {
		return remoteIncentiveStatus;
	}

	public void setRemoteIncentiveStatus(RemoteIncentiveStatus remoteIncentiveStatus) {
		this.remoteIncentiveStatus = remoteIncentiveStatus;
	}

	/**
	 * Only VIRTUAL matches; VIRTUAL_REGALO_PUNTOS and VIRTUAL_GENERACION return false.
	 */
	public boolean isVirtualIncentive() {

		return (this.getType() == Type.VIRTUAL);

	}

	public boolean isDonacionIncentive() {

		return (this.getType() == Type.DONACIONES);

	}

	/**
	 * Null or "" gives false; any non-empty value gives true, whatever the type.
	 */
	public boolean isDrawIncentive() {

		return (uriBasesSorteo != null && !uriBasesSorteo.isEmpty());

	}

}
