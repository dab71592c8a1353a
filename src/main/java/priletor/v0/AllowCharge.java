/*
 * Validates one allowance or charge element and collects its indicator, reason code, reason,
 * multiplier, amount and base amount. The element can appear under three context paths, 0_80,
 * 0_104_80 and 0_104_120_80, and the constants for those paths share one integer id per field, so
 * a single switch case handles all three. checkTag reads currencyID attributes, and aggregation
 * parses text values, keeping the string and, for numbers, the double from the validator's
 * _realValue. Amounts in the 0_80 context whose indicator is true or false are added into running
 * sums on the validator's shared _Invoice object.
 */
package priletor.v0;

public class AllowCharge  extends DataObjectRoot {
    
    //Constante.
    public static final int    TAG_COUNT                                  = 7;
    /**
     * TAG_COUNT of 7 counts the distinct ids 0 to 6, not the 21 constants, because the three
     * contexts reuse each id.
     */
    public static final int    ID_INT_CAC_ALLOWANCECHARGE                 = 0; 
    public static final int    ID_INT_CAC_ALLOWANCECHARGE_0_80            = 0;    
    public static final String CTX_CAC_ALLOWANCECHARGE_0_80               = "0_80";
    public static final int    ID_INT_CAC_ALLOWANCECHARGE_0_104_80        = 0;    
    public static final String CTX_CAC_ALLOWANCECHARGE_0_104_80           = "0_104_80";
    public static final int    ID_INT_CAC_ALLOWANCECHARGE_0_104_120_80    = 0;    
    public static final String CTX_CAC_ALLOWANCECHARGE_0_104_120_80       = "0_104_120_80";
    
    /**
     * Like each group here, the three ChargeIndicator constants differ only in their context
     * string. The context string is the only way to tell which path an element came from, as the
     * amount summing does.
     */
    public static final int    ID_INT_CBC_CHARGEINDICATOR_0_80_81         = 1;    
    public static final String CTX_CBC_CHARGEINDICATOR_0_80_81            = "0_80_81";
    public static final int    ID_INT_CBC_CHARGEINDICATOR_0_104_80_81     = 1;    
    public static final String CTX_CBC_CHARGEINDICATOR_0_104_80_81        = "0_104_80_81";
    public static final int    ID_INT_CBC_CHARGEINDICATOR_0_104_120_80_81 = 1;    
    public static final String CTX_CBC_CHARGEINDICATOR_0_104_120_80_81    = "0_104_120_80_81";
    
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82              = 2;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_80_82                 = "0_80_82";
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_104_80_82          = 2;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_104_80_82             = "0_104_80_82";
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_104_120_80_82      = 2;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_104_120_80_82         = "0_104_120_80_82";
    
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83                 = 3;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_80_83                    = "0_80_83";
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASON_0_104_80_83             = 3;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_104_80_83                = "0_104_80_83";
    public static final int    ID_INT_CBC_ALLOWANCECHARGEREASON_0_104_120_80_83         = 3;    
    public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_104_120_80_83            = "0_104_120_80_83";    

    public static final int    ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84               = 4;    
    public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_80_84                  = "0_80_84";
    public static final int    ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_104_80_84           = 4;    
    public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_104_80_84              = "0_104_80_84";
    public static final int    ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_104_120_80_84       = 4;    
    public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_104_120_80_84          = "0_104_120_80_84";
    
    public static final int    ID_INT_CBC_AMOUNT_0_80_85                                = 5;    
    public static final String CTX_CBC_AMOUNT_0_80_85                                   = "0_80_85";
    public static final int    ID_INT_CBC_AMOUNT_0_104_80_85                            = 5;    
    public static final String CTX_CBC_AMOUNT_0_104_80_85                               = "0_104_80_85";
    public static final int    ID_INT_CBC_AMOUNT_0_104_120_80_85                        = 5;    
    public static final String CTX_CBC_AMOUNT_0_104_120_80_85                           = "0_104_120_80_85"; 
    
    public static final int    ID_INT_CBC_BASEAMOUNT_0_80_86                            = 6;    
    public static final String CTX_CBC_BASEAMOUNT_0_80_86                               = "0_80_86";
    public static final int    ID_INT_CBC_BASEAMOUNT_0_104_80_86                        = 6;    
    public static final String CTX_CBC_BASEAMOUNT_0_104_80_86                           = "0_104_80_86";
    public static final int    ID_INT_CBC_BASEAMOUNT_0_104_120_80_86                    = 6;    
    public static final String CTX_CBC_BASEAMOUNT_0_104_120_80_86                       = "0_104_120_80_86";    
    
    
    //BT-107 
    String _ChargeIndicator; 
    /**
     * Holds the indicator text read in aggregation. Both the reason code list choice and the
     * amount summing read it later in the same element.
     */
    boolean _ChargeIndicator_ok;
      
    //BT-98
    String _AllowanceChargeReasonCode;
    boolean _AllowanceChargeReasonCode_ok;
    
    //BT-97
    String _AllowanceChargeReason;
    boolean _AllowanceChargeReason_ok;
    
    //BT-101
    String _MultiplierFactorNumeric; 
    boolean _MultiplierFactorNumeric_ok;
    /**
     * The parsed multiplier, taken from _realValue after the pattern read. It is 0 after
     * initialization until a multiplier is read.
     */
    double _MultiplierFactorNumeric_f;
    
    //BT-92 . BT-99-1
    String _Amount; 
    double _Amount_f;
    boolean _Amount_ok;
    
    /**
     * Holds the currencyID attribute of Amount, while _currencyID holds the one of BaseAmount.
     */
    String _Amou; 
    boolean _Amou_ok;
    
    //BT-100 . BT-99-2
    String _BaseAmount; 
    double _BaseAmount_f;
    boolean _BaseAmount_ok;
  
    
    //currencyID
    String _currencyID; 
    boolean _currencyID_ok;
    
    /***************************************************************************
     * Constructor.
     */
    public AllowCharge (ValidatorImpl validator, DataObjectRoot parent) {        
        // The parent is handed TAG_COUNT 7, covering the shared ids 0 to 6.
        super(validator, parent, TAG_COUNT);
    }


    /***************************************************************************
     * Validarea efectiva.  
     */
    public void checkTag (int codTag) {
        // Constantele pentru contextele alternative au aceleasi valori.
        switch(codTag) {
        // The element itself and four children that carry no checked attributes need only the
        // start and end pair, so their cases share one body.
        case ID_INT_CAC_ALLOWANCECHARGE_0_80:
        case ID_INT_CBC_CHARGEINDICATOR_0_80_81:
        case ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82:
        case ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83:
        case ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84:
            startValidation(codTag);
            endValidation(codTag);
            break;
            
        // Amount reads its currencyID attribute here, and its numeric text is handled later in
        // aggregation.
        case ID_INT_CBC_AMOUNT_0_80_85:
            startValidation(codTag);
            // The Amount's currencyID is checked against the _ISO4217 list, and its flag is copied
            // before endValidation.
            this._Amou = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
            this._Amou_ok = _validator._attributeOK;  
            endValidation(codTag);
            break;
            
        case ID_INT_CBC_BASEAMOUNT_0_80_86:
            startValidation(codTag);
            // The BaseAmount's currencyID is checked against the same _ISO4217 list but stored in
            // _currencyID and _currencyID_ok.
            this._currencyID = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
            this._currencyID_ok = _validator._attributeOK;  
            endValidation(codTag);
            break;                           
            
        } 
    }   
    
    /***************************************************************************
     * Prelucrare date.  
     */
    public void aggregation(int codTag) {
        // Some cases depend on earlier reads in the same element. The reason code and the amount
        // sums both look at _ChargeIndicator, so they rely on the indicator having been aggregated
        // first; until then it is null.
        switch (codTag) {
        case ID_INT_CBC_CHARGEINDICATOR_0_80_81:
            // The indicator text must be in the _logic list from the shared parameters, and the
            // stored string is what later cases compare against "true" and "false".
            this._ChargeIndicator = _validator.nextAttributeInList(_params._logic, "", 256, 4, 0);
            this._ChargeIndicator_ok = _validator._attributeOK; 
            break;
            
        case ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82:
            // ChargeIndicator must come before the reason code, because its value is read here.
            // "false" selects _UNCL5189; any other value, or none, selects _UNCL7161.
            if ("false".equals(this._ChargeIndicator)) {
                this._AllowanceChargeReasonCode = _validator.nextAttributeInList(_params._UNCL5189, "", 3, 4, 0); 
            } else {
                this._AllowanceChargeReasonCode = _validator.nextAttributeInList(_params._UNCL7161, "", 3, 4, 0);
            }
            this._AllowanceChargeReasonCode_ok = _validator._attributeOK; 
            break; 
            
        case ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83:
            // The free-text reason is read with no code list, unlike the reason code above it.
            this._AllowanceChargeReason = _validator.nextAttribute("", 100, 4, 0); 
            this._AllowanceChargeReason_ok = _validator._attributeOK;             
            break;
            
        case ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84:
            // The multiplier goes through nextAttributeDblPattern. The string goes to
            // _MultiplierFactorNumeric and the parsed double to the _f field, and both are copied
            // straight after the call.
            this._MultiplierFactorNumeric = _validator.nextAttributeDblPattern(null, null, 3, 2, "", 0);
            this._MultiplierFactorNumeric_f = _validator._realValue; 
            this._MultiplierFactorNumeric_ok = _validator._attributeOK;              
            break; 
            
        case ID_INT_CBC_AMOUNT_0_80_85:
            // Amount uses the same arguments (15, 2) as TaxAmount in Cac_TaxTotal. _realValue is
            // copied before anything else can read and replace it.
            this._Amount = _validator.nextAttributeDblPattern(null, null, 15, 2, "", 0);
            this._Amount_f = _validator._realValue; 
            this._Amount_ok = _validator._attributeOK;              
            // Only the 0_80_85 context adds to the invoice sums. Amounts in 0_104_80_85 and
            // 0_104_120_80_85 are checked but not summed, nor are amounts with no indicator. For
            // example, charges of 10.00 and 5.50 with indicator "true" leave _Sum_AlowChTrue 15.50 higher.
            if (this._validator._xmlContext.equals(CTX_CBC_AMOUNT_0_80_85) && this._ChargeIndicator != null) {              
                // A match with a plain literal needs the whole string, so "False" or " true" adds
                // to neither sum. The two tests cannot both succeed for one value.
                if(this._ChargeIndicator.matches("false")) {
                    this._validator._Invoice._Sum_AlowChFalse = this._validator._Invoice._Sum_AlowChFalse + this._Amount_f;
                }
                if(this._ChargeIndicator.matches("true")) {
                    this._validator._Invoice._Sum_AlowChTrue = this._validator._Invoice._Sum_AlowChTrue + this._Amount_f;
                }
            }
            break; 
        case ID_INT_CBC_BASEAMOUNT_0_80_86:
            // The base amount is read with wider arguments (25, 8) than the amount (15, 2). Its
            // parsed value is stored but not added to any invoice sum.
            this._BaseAmount = _validator.nextAttributeDblPattern(null, null, 25, 8, "", 0);
            this._BaseAmount_f = _validator._realValue; 
            this._BaseAmount_ok = _validator._attributeOK;
            break;
        }
    }
    
    /***************************************************************************
     * Prelucrari la final.  
     */
    public void allowCharge_final () {
    }

    /***************************************************************************
     * Initializare.  
     */
    public void initialization() {
        
        // Clears every string to null, number to 0 and flag to false. A null _ChargeIndicator is
        // the state the reason code and amount cases treat as having no indicator.
        this._ChargeIndicator = null; 
        this._ChargeIndicator_ok = false;  
        
        this._AllowanceChargeReasonCode = null; 
        this._AllowanceChargeReasonCode_ok = false;  
        
        this._AllowanceChargeReason = null; 
        this._AllowanceChargeReason_ok = false; 
        
        this._MultiplierFactorNumeric = null;
        this._MultiplierFactorNumeric_f = 0; 
        this._MultiplierFactorNumeric_ok = false; 
        
        this._Amount = null; 
        this._Amount_f = 0;
        this._Amount_ok = false;
        
        this._Amou = null; 
        this._Amou_ok = false; 
        
        this._BaseAmount = null; 
        this._BaseAmount_f = 0;
        this._BaseAmount_ok = false;
        
        this._currencyID = null; 
        this._currencyID_ok = false;  
    }

    
}
