package priletor.v0;

/**
 * Baza claselor pentru elemente: fiecare clasa trateaza un agregat UBL.
 * ValidatorImpl apeleaza checkTag(id) la deschiderea unui element si aggregation(id) la
 * inchiderea lui, cu _validator._xmlContext pe calea elementului.
 */
public abstract class DataObjectRoot {

    /** Validatorul care citeste documentul. */
    protected ValidatorImpl _validator;

    /** Listele de coduri. */
    protected Params _params;

    /** Obiectul al carui element il cuprinde pe al acestuia, sau null. */
    protected DataObjectRoot _parent;

    /***************************************************************************
     * Constructor. tagCount is the number of tag ids (0 to tagCount - 1) that the class handles.
     */
    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
        this._validator = validator;
        this._params = validator._params;
        this._parent = parent;
    }

    /***************************************************************************
     * Starts the attribute reads of a tag. When the object's own element (id 0) opens, the
     * object is reset, so nothing carries over from the previous element.
     */
    public void startValidation(int codTag) {
        if (codTag == 0) {
            initialization();
        }
    }

    /***************************************************************************
     * Ends the attribute reads of a tag.
     */
    public void endValidation(int codTag) {
    }

    /** Reads the attributes of a tag that opens. */
    public abstract void checkTag(int codTag);

    /** Reads the text of a tag that closes. */
    public abstract void aggregation(int codTag);

    /** Resets the values read. */
    public abstract void initialization();
}
