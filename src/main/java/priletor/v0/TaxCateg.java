/*
 * Validates and collects the children of a tax category element. checkTag wraps each tag code in
 * startValidation/endValidation and reads the schemeID attributes of the two ID tags. aggregation
 * reads tag values into paired value/ok fields, with a parsed double for the percent. The three
 * context variants of each tag share one integer code, so the switch works by code. The exact
 * string in _validator._xmlContext then decides the extra work for the "0_80_87_4" ID: a
 * list-checked second read, a copy to the shared Invoice, per-category counters and category "O"
 * allowance/charge sums. initialization clears every field.
 */
package priletor.v0;

public class TaxCateg extends DataObjectRoot
{
  // TaxCateg - 87   - Segment CG - 
  public static final int    TAG_COUNT = 7;

  // CAC_TAXCATEGORY (id=0) - 80+7 - Segment CG: gr. 
  public static final int    ID_INT_CAC_TAXCATEGORY = 0;
  /**
   * ID_INT_CAC_TAXCATEGORY and its three context variants all equal 0, so a case on any one of
   * them covers every context; only the CTX_ strings tell the contexts apart.
   */
  public static final int    ID_INT_CAC_TAXCATEGORY_0_80_87 = 0;
  public static final String CTX_CAC_TAXCATEGORY_0_80_87 = "0_80_87";
  public static final int    ID_INT_CAC_TAXCATEGORY_0_104_80_87 = 0;
  public static final String CTX_CAC_TAXCATEGORY_0_104_80_87 = "0_104_80_87";
  public static final int    ID_INT_CAC_TAXCATEGORY_0_104_120_80_87 = 0;
  public static final String CTX_CAC_TAXCATEGORY_0_104_120_80_87 = "0_104_120_80_87";

  // CBC_ID (id=1) - 4+80+7 - Segment CG: gi, gii, giii
  public static final int    ID_INT_CBC_ID_0_80_87_4 = 1;
  /**
   * Of the three contexts sharing code 1, only this one is compared with _validator._xmlContext in
   * aggregation. That comparison uses equals, so the context must match exactly to get the list
   * check, the invoice copy and the counters; the _0_104_ variants stop after the first read.
   */
  public static final String CTX_CBC_ID_0_80_87_4 = "0_80_87_4";
  public static final int    ID_INT_CBC_ID_0_104_80_87_4 = 1;
  public static final String CTX_CBC_ID_0_104_80_87_4 = "0_104_80_87_4";
  public static final int    ID_INT_CBC_ID_0_104_120_80_87_4 = 1;
  public static final String CTX_CBC_ID_0_104_120_80_87_4 = "0_104_120_80_87_4";

  // CBC_ID (id=2) - 4+52+80+7 - Segment CG: gi, gii, giii
  public static final int    ID_INT_CBC_ID_0_80_87_52_4 = 2;
  /**
   * Code 2 is a second CBC_ID whose context extends the tax scheme context (code 6), so its value
   * goes into the _TS_ fields instead of the category fields.
   */
  public static final String CTX_CBC_ID_0_80_87_52_4 = "0_80_87_52_4";
  public static final int    ID_INT_CBC_ID_0_104_80_87_52_4 = 2;
  public static final String CTX_CBC_ID_0_104_80_87_52_4 = "0_104_80_87_52_4";
  public static final int    ID_INT_CBC_ID_0_104_120_80_87_52_4 = 2;
  public static final String CTX_CBC_ID_0_104_120_80_87_52_4 = "0_104_120_80_87_52_4";

  // CBC_PERCENT (id=3) - 4+80+7 -Rata (procentul) de TVA - Indicates tax rate of the category in percent.
  public static final int    ID_INT_CBC_PERCENT_0_80_87_88 = 3;
  public static final String CTX_CBC_PERCENT_0_80_87_88 = "0_80_87_88";
  public static final int    ID_INT_CBC_PERCENT_0_104_80_87_88 = 3;
  public static final String CTX_CBC_PERCENT_0_104_80_87_88 = "0_104_80_87_88";
  public static final int    ID_INT_CBC_PERCENT_0_104_120_80_87_88 = 3;
  public static final String CTX_CBC_PERCENT_0_104_120_80_87_88 = "0_104_120_80_87_88";

  // CBC_TAXEXEMPTIONREASONCODE (id=4) - 0_80_87_89 - Segment CG: sigla scutirii de TVA
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89 = 4;
  public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89 = "0_80_87_89";
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_104_80_87_89 = 4;
  public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_104_80_87_89 = "0_104_80_87_89";
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_104_120_80_87_89 = 4;
  public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_104_120_80_87_89 = "0_104_120_80_87_89";

  // CBC_TAXEXEMPTIONREASON (id=5) - 0_80_87_90 - Segment CG: denumirea scutirii de TVA
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90 = 5;
  public static final String CTX_CBC_TAXEXEMPTIONREASON_0_80_87_90 = "0_80_87_90";
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASON_0_104_80_87_90 = 5;
  public static final String CTX_CBC_TAXEXEMPTIONREASON_0_104_80_87_90 = "0_104_80_87_90";
  public static final int    ID_INT_CBC_TAXEXEMPTIONREASON_0_104_120_80_87_90 = 5;
  public static final String CTX_CBC_TAXEXEMPTIONREASON_0_104_120_80_87_90 = "0_104_120_80_87_90";

  // CAC_TAXSCHEME (id=6) - 52+80+7 - Segment CG: gi, gii, giii
  public static final int    ID_INT_CAC_TAXSCHEME_0_80_87_52 = 6;
  public static final String CTX_CAC_TAXSCHEME_0_80_87_52 = "0_80_87_52";
  public static final int    ID_INT_CAC_TAXSCHEME_0_104_80_87_52 = 6;
  public static final String CTX_CAC_TAXSCHEME_0_104_80_87_52 = "0_104_80_87_52";
  public static final int    ID_INT_CAC_TAXSCHEME_0_104_120_80_87_52 = 6;
  public static final String CTX_CAC_TAXSCHEME_0_104_120_80_87_52 = "0_104_120_80_87_52";

  /**
   * Category ID as read in aggregation; in the "0_80_87_4" context it holds the result of the
   * second, list-checked read.
   */
  String  _TC_ID;              // for /4/
  /**
   * Each _ok flag is copied from _validator._attributeOK right after its own read, because that
   * one validator field is shared by every read.
   */
  boolean _TC_ID_ok;

  String  _TC_schemeID;         // for schemeID from /4/ 
  boolean _TC_schemeID_ok;

  String  _TS_ID;               // for /52/
  boolean _TS_ID_ok;

  String  _TS_schemeID;          // for /52//
  boolean _TS_schemeID_ok;

  String  _Percent;             // CBC_PERCENT
  /**
   * Taken from _validator._realValue after the pattern read, not from the returned string; it
   * stays 0 until a percent is read.
   */
  double  _Percent_f; 
  boolean _Percent_ok;

  String  _TaxExRC;             // CBC_TAXEXEMPTIONREASONCODE
  boolean _TaxExRC_ok;

  String  _TaxExemptionReason;  // CBC_TAXEXEMPTIONREASON
  boolean _TaxExemptionReason_ok;

  // Constructor of the class
  public TaxCateg(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent, TAG_COUNT);
  }

  // *****************************************************************************

  /**
   * Validate attributes of a XML tag.
   * @param codTag tag to be analyzed.
   */
  @Override
  public void checkTag(int codTag)
  {
    // Only codes 0 to 6 have cases; any other code falls to default and does nothing.
    switch(codTag)
    {
      case ID_INT_CAC_TAXCATEGORY:
      {
        // Tags with no attribute of interest only get the paired start and end calls.
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_ID_0_80_87_4:
      {
        startValidation(codTag);
        // The schemeID attribute is read between startValidation and endValidation, so it is
        // handled within this tag's validation; the element value itself is read later, in
        // aggregation.
        _TC_schemeID = this._validator.nextAttribute("schemeID", 10, 4, 0);
        _TC_schemeID_ok = this._validator._attributeOK;
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_ID_0_80_87_52_4:
      {
        startValidation(codTag);
        // Same attribute read as for code 1, but stored in the tax scheme fields.
        _TS_schemeID = this._validator.nextAttribute("schemeID", 10, 4, 0);
        _TS_schemeID_ok = this._validator._attributeOK;
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_PERCENT_0_80_87_88:
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89: 
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90:
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      }

      case ID_INT_CAC_TAXSCHEME_0_80_87_52:
      {
        startValidation(codTag);
        endValidation(codTag);
        break;
      } 

      default:
      {
        break;
      }
    }

    return;
  }

  @Override
  public void aggregation(int codTag)
  {
    Invoice _Invoice;
    // Counters and sums below live on the validator's shared Invoice, so they add up across every
    // category ID handled, not per instance.
    _Invoice = this._validator._Invoice;

    switch(codTag)
    {
      case ID_INT_CBC_ID_0_80_87_4:
      {
        // First read, done for every context of code 1; outside "0_80_87_4" this is the final
        // value.
        _TC_ID = this._validator.nextAttribute("", 30, 4, 0);
        _TC_ID_ok = this._validator._attributeOK;

        if (_validator._xmlContext.equals(TaxCateg.CTX_CBC_ID_0_80_87_4)) {
          // In the "0_80_87_4" context the value is read again, this time checked against
          // _params._listID. That result replaces the first one along with its ok flag.
          _TC_ID = this._validator.nextAttributeInList(this._params._listID,
           "", 30, 4, 0);
          _TC_ID_ok = this._validator._attributeOK;          

        // Only this context copies the ID to the invoice, so AC_TC_ID holds the last such category
        // ID handled.
        _Invoice.AC_TC_ID = _TC_ID;
     }

        if (_validator._xmlContext.equals(TaxCateg.CTX_CBC_ID_0_80_87_4)) {
        // String.matches applies the pattern to the whole string, so "S" counts only an ID equal
        // to "S", not "SE". Since the six literals differ, at most one counter rises per ID.
        if(_TC_ID.matches("S"))
          { _Invoice.nr_TC_ID_S++;}
        if(_TC_ID.matches("Z"))
          { _Invoice.nr_TC_ID_Z++;}
        if(_TC_ID.matches("E"))
          { _Invoice.nr_TC_ID_E++;}

        if(_TC_ID.matches("AE"))
          { _Invoice.nr_TC_ID_AE++;}

        if(_TC_ID.matches("K"))
          { _Invoice.nr_TC_ID_K++;}

        if(_TC_ID.matches("G"))
          { _Invoice.nr_TC_ID_G++;}

      }

        // accumulate document allowance/charge amounts for tax category "O"
        if (_validator._xmlContext.equals(TaxCateg.CTX_CBC_ID_0_80_87_4)) {
              // Adds whatever _Amount_f _validator._AllowCharge holds at the moment this ID is
              // read, and only when _existsCac_AllowanceCharge is set. For example, an indicator
              // of "true" with an amount of 25.50 raises AllowChargeTrue_O by 25.50.
              if ((_TC_ID != null) && (_TC_ID.matches("O")) ) 
                if (_validator._existsCac_AllowanceCharge)
                if ("true".equals(_validator._AllowCharge._ChargeIndicator))
                {
                  _validator._Invoice.AllowChargeTrue_O += _validator._AllowCharge._Amount_f; 
                }
        }

        if (_validator._xmlContext.equals(TaxCateg.CTX_CBC_ID_0_80_87_4)) {
              // A "false" indicator goes to AllowChargeFalse_O instead; a null indicator, or any
              // other string, adds to neither sum.
              if ((_TC_ID != null) && (_TC_ID.matches("O")) )
                if (_validator._existsCac_AllowanceCharge) 
                if ("false".equals(_validator._AllowCharge._ChargeIndicator))
                {
                  _validator._Invoice.AllowChargeFalse_O += _validator._AllowCharge._Amount_f; 
                }
        }

        break;
      }

      case ID_INT_CBC_ID_0_80_87_52_4:  // no reporting at this time
      {
        _TS_ID = this._validator.nextAttribute("", 30, 4, 0);
        _TS_ID_ok = this._validator._attributeOK;
        break;
      }

      case ID_INT_CBC_PERCENT_0_80_87_88:
      {
        // The parsed number comes back through _validator._realValue rather than the return value,
        // so it is copied before any other read.
        _Percent = this._validator.nextAttributeDblPattern(null, null, 3, 
         2, "", 0);
        _Percent_f = this._validator._realValue; 
        _Percent_ok = this._validator._attributeOK;
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89:
      {
        // The exemption reason code is checked against the _params._CEFVATEX list, the same way
        // the category ID is checked against _listID.
        _TaxExRC = this._validator.nextAttributeInList(this._params._CEFVATEX,
         "", 50, 4, 0);
        _TaxExRC_ok = this._validator._attributeOK;
        break;
      }

      case ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90:
      {
        // Free text read by nextAttribute with 100 as the second argument, where the code reads
        // pass 30 and 50.
        _TaxExemptionReason = this._validator.nextAttribute("",  
        100, 4, 0);
        _TaxExemptionReason_ok = this._validator._attributeOK;
        break;
      }

      case ID_INT_CAC_TAXSCHEME_0_80_87_52:
      {
        // The tax scheme element stores nothing itself; its ID arrives separately as code 2.
        break;
      }

      default:
      {
        break;
      }
    }

    return ;
  }
  
    /**
   * Set members of this instance to initial values. (Method does 
   * not invoke methods from super classes.)
   */
  public void initialization()
  {
    // Every value returns to null, false or 0, the same state as a tag never read; the Invoice
    // counters and sums are not touched here.
    _TC_ID = null;                          // CBC_ID
    _TC_ID_ok = false;
     _TC_schemeID = null;
     _TC_schemeID_ok = false;

    _TS_ID = null;
    _TS_ID_ok = false;
     _TS_schemeID = null;
     _TS_schemeID_ok = false;

    _Percent = null;
    _Percent_f = 0;
    _Percent_ok = false;

    _TaxExRC = null;
    _TaxExRC_ok = false;

    _TaxExemptionReason = null;
    _TaxExemptionReason_ok = false;

    return;
   }
}
