/*
 * Evaluates one array step of a JSON path against the current model, using either a list of
 * explicit indexes or a slice, with array length and type checks going through the context's JSON
 * provider. evaluate first confirms the model is an array, then dispatches to index or slice
 * evaluation. Each chosen position is passed to handleArrayIndex, which does the per-element work.
 * A null or non-array model throws PathNotFoundException only when the upstream path is definite;
 * otherwise the step quietly yields nothing.
 */
package com.jayway.jsonpath.internal.path;

import com.jayway.jsonpath.PathNotFoundException;
import com.jayway.jsonpath.internal.PathRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrayPathToken extends PathToken {

    private static final Logger logger = LoggerFactory.getLogger(ArrayPathToken.class);

    /**
     * Exactly one of these two fields is non-null, set by whichever constructor ran; evaluate,
     * getPathFragment and isTokenDefinite all branch on which one it is.
     */
    private final ArrayIndexOperation arrayIndexOperation;
    private final ArraySliceOperation arraySliceOperation;

    ArrayPathToken(ArraySliceOperation arraySliceOperation) {
        this.arraySliceOperation = arraySliceOperation;
        this.arrayIndexOperation = null;
    }

    ArrayPathToken(ArrayIndexOperation arrayIndexOperation) {
        this.arrayIndexOperation = arrayIndexOperation;
        this.arraySliceOperation = null;
    }

    @Override
    public void evaluate(String currentPath, PathRef ref, Object model, EvaluationContextImpl ctx) {

        // Skipping here means a null or non-array model produces no results rather than an error,
        // unless the upstream path is definite.
        if (!checkArrayModel(currentPath, model, ctx)) {
            return;
        }

        if (arraySliceOperation != null) {
            evaluateSliceOperation(currentPath, ref, model, ctx);
        } else {
            evaluateIndexOperation(currentPath, ref, model, ctx);
        }
    }

    public void evaluateIndexOperation(String currentPath, PathRef pathRef, Object model, EvaluationContextImpl ctx) {
        if (!checkArrayModel(currentPath, model, ctx)) {
            return;
        }
        // A single-index operation reads only the first entry of indexes(); otherwise every listed
        // index is visited in list order, repeats included.
        if (arrayIndexOperation.isSingleIndexOperation()) {
            handleArrayIndex(arrayIndexOperation.indexes().get(0), currentPath, model, ctx);
        } else {
            for (Integer index : arrayIndexOperation.indexes()) {
                handleArrayIndex(index, currentPath, model, ctx);
            }
        }
    }

    public void evaluateSliceOperation(String currentPath, PathRef pathRef, Object model, EvaluationContextImpl ctx) {

        if (!checkArrayModel(currentPath, model, ctx)) {
            return;
        }

        switch (arraySliceOperation.operation()) {
            case SLICE_FROM:
                sliceFrom(arraySliceOperation, currentPath, pathRef, model, ctx);
                break;
            case SLICE_BETWEEN:
                sliceBetween(arraySliceOperation, currentPath, pathRef, model, ctx);
                break;
            case SLICE_TO:
                sliceTo(arraySliceOperation, currentPath, pathRef, model, ctx);
                break;
        }
    }

    public void sliceFrom(ArraySliceOperation arraySliceOperation, String currentPath, PathRef pathRef, Object model, EvaluationContextImpl ctx) {
        int length = ctx.jsonProvider().length(model);

        int from = arraySliceOperation.from();
        // Negative starts count back from the end and are floored at zero: with length 5, from -2
        // becomes 3 and from -10 becomes 0.
        from = Math.max(0, from >= 0 ? from : length + from);

        logger.debug("Slice from index on array with length: {}. From index: {} to: {}. Input: {}",
                length, from, length - 1, toString());

        // A start at or past the end selects nothing, e.g. from 7 on length 5.
        if (length == 0 || from >= length) {
            return;
        }
        while (from < length) {
            handleArrayIndex(from, currentPath, model, ctx);
            from++;
        }
    }

    public void sliceBetween(ArraySliceOperation arraySliceOperation, String currentPath, PathRef pathRef, Object model, EvaluationContextImpl ctx) {
        int length = ctx.jsonProvider().length(model);
        Integer from = arraySliceOperation.from();
        int to = arraySliceOperation.to();
        // Only the upper bound is clamped here: with length 4, a slice 1 to 10 gets to = 4 and
        // visits 1, 2, 3.
        to = Math.min(length, to);

        // An empty or reversed range, or an empty array, selects nothing.
        if (from >= to || length == 0) {
            return;
        }

        logger.debug("Slice between indexes on array with length: {}. From index: {} to: {}. Input: {}",
                length, from, to, toString());

        while (from < to) {
            handleArrayIndex(from, currentPath, model, ctx);
            from++;
        }
    }

    public void sliceTo(ArraySliceOperation arraySliceOperation, String currentPath, PathRef pathRef, Object model, EvaluationContextImpl ctx) {

        int length = ctx.jsonProvider().length(model);

        if (length == 0) {
            return;
        }

        int to = arraySliceOperation.to();
        // A negative end counts back from the end: with length 5, to -1 becomes 4, so indexes 0 to
        // 3 are visited; the min then caps ends beyond the array.
        to = to < 0 ? length + to : to;
        to = Math.min(length, to);

        int from = 0;

        logger.debug("Slice to index on array with length: {}. From index: 0 to: {}. Input: {}",
                length, to, toString());

        while (from < to) {
            handleArrayIndex(from, currentPath, model, ctx);
            from++;
        }
    }

    @Override
    public String getPathFragment() {
        if (arrayIndexOperation != null) {
            return arrayIndexOperation.toString();
        } else {
            return arraySliceOperation.toString();
        }
    }

    @Override
    public boolean isTokenDefinite() {
        // Only a single index is definite; slices and multi-index lists can yield several values.
        if (this.arrayIndexOperation != null) {
            return arrayIndexOperation.isSingleIndexOperation();
        } else {
            return false;
        }
    }

    /**
     * Returns true only for an array model; for null or non-array input it throws when the
     * upstream path is definite, and otherwise returns false so the caller stops.
     */
    protected boolean checkArrayModel(String path, Object model, EvaluationContextImpl ctx) {
        if (model == null) {
            if (isUpstreamDefinite()) {
                throw new PathNotFoundException("The path " + path + " is null");
            }
            return false;
        }

        if (!ctx.jsonProvider().isArray(model)) {
            if (isUpstreamDefinite()) {
                throw new PathNotFoundException(String.format("Filter: %s can only be applied to arrays. Current context is: %s", toString(), model));
            }
            return false;
        }

        return true;
    }
}
