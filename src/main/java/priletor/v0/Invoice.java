package priletor.v0;

/**
 * Valorile la nivel de document, setate de clasele pentru elemente.
 */
public class Invoice {

    /** Cui vanzator, fara prefix de tara. */
    String _cuiVanzator;

    /** Cui cumparator, fara prefix de tara; "-1" pentru cumparator strain sau cui incorect. */
    String _cuiCumparator;

    int nr_TaxRep_vazator;

    /** Sumele AllowanceCharge la nivel de document, pentru ChargeIndicator false si true. */
    double _Sum_AlowChFalse;
    double _Sum_AlowChTrue;

    /** Categoria TVA a ultimului AllowanceCharge la nivel de document. */
    String AC_TC_ID;

    int nr_TC_ID_S;
    int nr_TC_ID_Z;
    int nr_TC_ID_E;
    int nr_TC_ID_AE;
    int nr_TC_ID_K;
    int nr_TC_ID_G;

    /** Sumele AllowanceCharge cu categoria "O", pentru ChargeIndicator true si false. */
    double AllowChargeTrue_O;
    double AllowChargeFalse_O;

    int nr_PtyTaxSch_vazator;
    int nr_PtyTaxSch_cumparator;

    int nr_TaxCateg_TC_ID_S;
    int nr_TaxCateg_TC_ID_Z;
    int nr_TaxCateg_TC_ID_E;
    int nr_TaxCateg_TC_ID_AE;
    int nr_TaxCateg_TC_ID_K;
    int nr_TaxCateg_TC_ID_G;
    int nr_TaxCateg_TC_ID_L;
    int nr_TaxCateg_TC_ID_M;
    int nr_TaxCateg_TC_ID_O;
    int nr_TaxCateg_TC_ID_notO;

    /** Suma TaxableAmount din TaxSubtotal cu categoria "O". */
    double val_decl;
}
