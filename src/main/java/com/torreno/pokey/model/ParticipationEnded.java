package com.torreno.pokey.model;

public class ParticipationEnded {

    public enum ParticipationType {
        COMPLETE, FILTER_OUT, QUOTA_FULL, ALREADY_CLOSED, INCOMPLETE, INCOMPLETE_ALREADY_CLOSED, TODOS,
    }

    String projectName;
    boolean premium;
    int panelistParticipations;
    int panelistAccesses;
    ParticipationType type;
    boolean hasProfiling;
    long panelistPoints;
    long participationPoints;
    /**
     * Set to 0 here and again by setPremiumPoints in the constructor. The constructor's value wins
     * because it runs after the field initializer, so changing only this initializer has no
     * effect.
     */
    long premiumPoints = 0;
    boolean oldPage;
    boolean speederPunished;
    boolean trapQuestionPunished;
    Draw draw;

    public ParticipationEnded() {
        setType(ParticipationType.TODOS);
        setHasProfiling(false);

        setPanelistPoints(0);
        setParticipationPoints(0);
        setPremiumPoints(0);
        setProjectName("");
        setPremium(false);
        setPanelistParticipations(0);
        setPanelistAccesses(0);
        setSpeederPunished(false);
        setTrapQuestionPunished(false);
        setOldPage(false);
        // Each instance gets its own Draw. getDraw returns that same object, so changes made
        // through it show up here.
        setDraw(new Draw());
    }

    public ParticipationType getType() {
        return type;
    }

    public void setType(ParticipationType type) {
        this.type = type;
    }

    public boolean isHasProfiling() {
        return hasProfiling;
    }

    public void setHasProfiling(boolean hasProfiling) {
        this.hasProfiling = hasProfiling;
    }

    public long getPanelistPoints() {
        return panelistPoints;
    }

    public void setPanelistPoints(long panelistPoints) {
        this.panelistPoints = panelistPoints;
    }

    public long getParticipationPoints() {
        return participationPoints;
    }

    public void setParticipationPoints(long participationPoints) {
        this.participationPoints = participationPoints;
    }

    public long getPremiumPoints() {
        return premiumPoints;
    }

    public void setPremiumPoints(long premiumPoints) {
        this.premiumPoints = premiumPoints;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public int getPanelistParticipations() {
        return panelistParticipations;
    }

    public void setPanelistParticipations(int panelistParticipations) {
        this.panelistParticipations = panelistParticipations;
    }

    public int getPanelistAccesses() {
        return panelistAccesses;
    }

    public void setPanelistAccesses(int panelistAccesses) {
        this.panelistAccesses = panelistAccesses;
    }

    public boolean isSpeederPunished() {
        return speederPunished;
    }

    public void setSpeederPunished(boolean speederPunished) {
        this.speederPunished = speederPunished;
    }

    public boolean isTrapQuestionPunished() {
        return trapQuestionPunished;
    }

    public void setTrapQuestionPunished(boolean trapQuestionPunished) {
        this.trapQuestionPunished = trapQuestionPunished;
    }

    public boolean isOldPage() {
        return oldPage;
    }

    public void setOldPage(boolean oldPage) {
        this.oldPage = oldPage;
    }

    public Draw getDraw() {
        return draw;
    }

    public void setDraw(Draw draw) {
        this.draw = draw;
    }
}
