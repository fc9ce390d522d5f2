package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * Clase que representa un objetivo de donación, incorporando detalles de la donación y un progreso hacia un objetivo específico.
 * Extiende la clase [DonationDetail], proporcionando información adicional específica sobre un objetivo en forma de porcentaje alcanzado,
 * la meta numérica a alcanzar y el número total de personas.
 */
class DonationObjective(
    var percentageRaised: Int,
    var numericalGoal: Int,
    var totalPeople: Int,
    override var remoteProvider: String?,
    override var remoteProviderReachable: Boolean,
    override var id: String,
    override var name: String,
    override var briefDescription: String,
    override var fullDescription: String,
    override var points: Int,
    override var type: String,
    override var subclass: String,
    override var status: IncentiveDetail.STATUS,
    override var hasStock: Boolean,
    override var isPremium: Boolean,
    override var redeemLimitOfOneReached: Boolean,
    override var restrictions: Restrictions,
    override var moreInfo: String,
    override var thumbnail: String,
    override var redeemOptions: RedeemOptions?,
    override var superTitle: String?,
    override var tabs: List<IncentiveItemTabUI>
) : DonationDetail(
    remoteProvider,
    remoteProviderReachable,
    id,
    name,
    briefDescription,
    fullDescription,
    points,
    type,
    subclass,
    status,
    hasStock,
    isPremium,
    redeemLimitOfOneReached,
    restrictions,
    moreInfo,
    thumbnail,
    redeemOptions,
    superTitle,
    tabs
), Parcelable {

    /**
     * Constructor que reconstruye la instancia a partir de un [Parcel],
     * leyendo los campos en el mismo orden en que los escribe [writeToParcel].
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        IncentiveDetail.STATUS.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(DonationObjective::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RedeemOptions.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        List(parcel.readInt()) {
            IncentiveItemTabUI.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Escribe los datos de la clase en un objeto [Parcel] para permitir su transferencia.
     *
     * @param parcel El objeto [Parcel] en el cual se deben escribir los datos.
     * @param flags Flags adicionales para definir cómo se escriben los datos.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three objective counters come first, before the inherited fields, so this layout
        // differs from the one DonationDetailKt uses; a parcel from one cannot be read by the
        // other's creator.
        parcel.writeInt(percentageRaised)
        parcel.writeInt(numericalGoal)
        parcel.writeInt(totalPeople)
        // remoteProvider is nullable here and is read without a non-null assertion, so null
        // round-trips as null.
        parcel.writeString(this.remoteProvider)
        parcel.writeInt(if (this.remoteProviderReachable) 1 else 0)
        // From here the base fields follow the same sequence as the positional arguments in the
        // Parcel constructor; the arguments carry no names, so any reorder must be mirrored by
        // position.
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.briefDescription)
        parcel.writeString(this.fullDescription)
        parcel.writeInt(this.points)
        parcel.writeString(this.type)
        parcel.writeString(this.subclass)
        // Stored by enum name; valueOf throws if the name no longer exists in STATUS.
        parcel.writeString(this.status.name)
        parcel.writeInt(if (this.hasStock) 1 else 0)
        parcel.writeInt(if (this.isPremium) 1 else 0)
        parcel.writeInt(if (this.redeemLimitOfOneReached) 1 else 0)
        // Read back with a non-null assertion, so null restrictions make reading fail.
        parcel.writeParcelable(this.restrictions, flags)
        parcel.writeString(this.moreInfo)
        parcel.writeString(this.thumbnail)
        // Presence marker: 0 means null and nothing follows, 1 means the RedeemOptions payload
        // follows.
        if (this.redeemOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The non-null assertion relies on the check above; the property is a var and is read
            // again here.
            this.redeemOptions!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.superTitle)
        // The size is written before the items so the reader knows how many tabs to create.
        parcel.writeInt(this.tabs.size)
        this.tabs.forEach { tab ->
            tab.writeToParcel(parcel, flags)
        }
    }

    /**
     * Exposed as CREATOR, which Android requires to rebuild DonationObjective from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DonationObjective> {

        /**
         * Crea una nueva instancia de [DonationObjective] a partir de un [Parcel].
         *
         * @param parcel El objeto [Parcel] que contiene los datos serializados.
         * @return Una nueva instancia de [DonationObjective].
         */
        override fun createFromParcel(parcel: Parcel): DonationObjective {
            // Uses the private Parcel constructor, which must read in the same order as
            // writeToParcel.
            return DonationObjective(parcel)
        }

        /**
         * Crea un array de objetos [DonationObjective].
         *
         * @param size El tamaño del array.
         * @return Un array de objetos [DonationObjective].
         */
        override fun newArray(size: Int): Array<DonationObjective?> {
            // Entries start as null.
            return arrayOfNulls(size)
        }
    }
}
