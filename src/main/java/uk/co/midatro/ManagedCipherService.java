package uk.co.midatro;

/**
 * Marker interface for a managed cipher service.
 */
public interface ManagedCipherService extends CipherService {

    
}
