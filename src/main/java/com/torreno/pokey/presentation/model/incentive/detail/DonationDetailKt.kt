package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * Modelo que representa el detalle de una donación.
 * Extiende la clase base [IncentiveDetail] y contiene información adicional específica
 * para donaciones, como el proveedor remoto y disponibilidad del proveedor.
 * Implementa la interfaz [Parcelable] para su uso en componentes de Android.
 */
open class DonationDetailKt(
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
    override var tabs: List<IncentiveItemTabUI>,
    open var remoteProvider: String,
    open var remoteProviderReachable: Boolean
) : IncentiveDetail(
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
     * Constructor secundario utilizado para crear una instancia desde un objeto [Parcel].
     * Lee los campos en el mismo orden en que los escribe [writeToParcel].
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        briefDescription = parcel.readString()!!,
        fullDescription = parcel.readString()!!,
        points = parcel.readInt(),
        type = parcel.readString()!!,
        subclass = parcel.readString()!!,
        status = IncentiveDetail.STATUS.valueOf(parcel.readString()!!),
        hasStock = parcel.readInt() != 0,
        isPremium = parcel.readInt() != 0,
        redeemLimitOfOneReached = parcel.readInt() != 0,
        restrictions = parcel.readParcelable(DonationDetailKt::class.java.classLoader)!!,
        moreInfo = parcel.readString()!!,
        thumbnail = parcel.readString()!!,
        redeemOptions = if (parcel.readInt() == 0) null else RedeemOptions.CREATOR.createFromParcel(parcel),
        superTitle = parcel.readString(),
        tabs = List(parcel.readInt()) {
            IncentiveItemTabUI.CREATOR.createFromParcel(parcel)
        },
        remoteProvider = parcel.readString()!!,
        remoteProviderReachable = parcel.readInt() != 0
    )

    /**
     * Método de escritura para serializar el objeto en un [Parcel].
     * Este método escribe todas las propiedades de la clase en un objeto [Parcel]
     * para su transferencia eficiente.
     *
     * @param parcel El objeto [Parcel] donde se escriben las propiedades.
     * @param flags Parámetros adicionales para el empaquetado.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the exact order the Parcel constructor reads them back; adding,
        // removing or reordering a write without the matching read shifts every later value.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        // The enum is stored by name, so renaming a STATUS constant makes valueOf throw on read
        // for any parcel written before the rename.
        parcel.writeString(status.name)
        // Booleans travel as ints; the reader treats any non-zero as true.
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        // The Parcel constructor reads this back with readParcelable and a non-null assertion, so
        // a parcel written with null restrictions fails on read.
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        // Copied to a local so the null check and the write use the same reference, since the
        // property is a var.
        val redeemOptions = this.redeemOptions
        // A 0/1 marker precedes the optional redeemOptions; with 0 no further bytes are written,
        // e.g. null writes only the int 0.
        if (redeemOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redeemOptions.writeToParcel(parcel, flags)
        }
        parcel.writeString(superTitle)
        // The count goes first so the reader can build a list of that size; three tabs write 3
        // followed by three tab payloads.
        parcel.writeInt(tabs.size)
        tabs.forEach { tab -> tab.writeToParcel(parcel, flags) }
        // These subclass fields are written last, after all base fields, and must remain last to
        // match the reader.
        parcel.writeString(remoteProvider)
        parcel.writeInt(if (remoteProviderReachable) 1 else 0)
    }

    /**
     * Describe los contenidos especiales del objeto para [Parcelable].
     *
     * @return Siempre 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds this Parcelable.Creator through the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<DonationDetailKt> {

        /**
         * Crea una nueva instancia de [DonationDetailKt] a partir de un [Parcel].
         *
         * @param parcel El objeto [Parcel] que contiene los datos serializados.
         * @return Una nueva instancia de [DonationDetailKt].
         */
        override fun createFromParcel(parcel: Parcel): DonationDetailKt {
            // Delegates to the private constructor, which is the only reader of this layout.
            return DonationDetailKt(parcel)
        }

        /**
         * Crea un array de objetos [DonationDetailKt].
         *
         * @param size El tamaño del array.
         * @return Un array de objetos [DonationDetailKt].
         */
        override fun newArray(size: Int): Array<DonationDetailKt?> {
            // Returns an array of nulls; the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
